/*
 * Steps a registered user through BoostUpgradeWalkthroughActivity. The first page's button shows
 * the updated-action label, and one tap moves to the days-left page without starting a screen. A
 * second tap starts BoostHomeActivity. Entries from texts read as view class, colon, text, which
 * is why the labels are matched with an AppCompatButton prefix.
 */
package com.eldevia.mobile.onboarding;

import android.content.Intent;

import com.eldevia.mobile.R;
import com.eldevia.mobile.onboarding.presentation.BoostUpgradeWalkthroughActivity;
import com.eldevia.mobile.registered.RegisteredUser;
import com.eldevia.mobile.registered.presentation.BoostHomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

import static com.eldevia.mobile.onboarding.Onboarding.*;
import static com.eldevia.mobile.registered.RegisteredUser.next;
import static com.eldevia.mobile.registered.RegisteredUser.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The upgrade walkthrough pages on with its button and leaves for home from the last page. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class UpgradeWalkthroughTest {

    @Test
    public void walksThroughToHome() {
        RegisteredUser.create();
        BoostUpgradeWalkthroughActivity upgrade = start(BoostUpgradeWalkthroughActivity.class);
        assertTrue(texts(upgrade).contains("AppCompatButton: " + upgrade.getString(R.string.in_upgrade_walk_through_updated_action)));
        click(upgrade, R.id.buttonAction);
        assertEquals(null, nextScreen(upgrade));
        assertTrue(texts(upgrade).contains("AppCompatButton: " + upgrade.getString(R.string.in_upgrade_walk_through_days_left_action)));
        click(upgrade, R.id.buttonAction);
        Intent home = next(upgrade);
        assertEquals(BoostHomeActivity.class.getName(), home.getComponent().getClassName());
        // Masking the flags keeps only the clear-task bit, so the check holds whatever other flags
        // the intent carries.
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TASK, home.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK);
    }
}
