/*
 * Opens the profile screen from a registered user's home drawer, turns on the ad-pause switch and
 * confirms the dialog. It then checks that the ad SDK's status reads suspended and that the switch
 * is on. StartApp.settle is called after each tap, before the next step reads the screen, the
 * dialog or the SDK state.
 */
package com.eldevia.mobile.platform;

import android.app.Activity;
import android.support.design.widget.NavigationView;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.SwitchCompat;
import android.content.DialogInterface;

import com.eldevia.mobile.EldeviaApp;
import com.eldevia.mobile.R;
import com.eldevia.mobile.registered.RegisteredUser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import start.StartApp;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The profile's ad-pause switch, confirmed, suspends the ad SDK's ads. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class AdPauseTest {

    @Test
    public void pauseSwitchSuspendsTheSdksAds() throws Exception {
        RegisteredUser.create();
        Activity home = RegisteredUser.launch();
        NavigationView drawer = home.findViewById(R.id.navigationDrawer);
        drawer.getMenu().performIdentifierAction(R.id.nav_profile, 0);
        // Without this idle the delayed start would not yet be queued when settle(home) looks for
        // it.
        ShadowLooper.idleMainLooper(250, TimeUnit.MILLISECONDS); // the menu starts its screen after 250 ms
        // settle(home) yields what StartApp.run starts, which is the profile activity whose views
        // are used below.
        Activity profile = StartApp.run(StartApp.settle(home));

        SwitchCompat toggle = profile.findViewById(R.id.toggleAdPause);
        assertTrue(toggle.isShown());
        // The switch starts off; the tap alone only asks for confirmation, and the SDK state is
        // checked only after the positive button.
        assertFalse(toggle.isChecked());
        toggle.performClick();
        StartApp.settle(profile);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        StartApp.settle(profile);

        // Both the SDK status and the switch must show the pause after confirmation.
        assertTrue(EldeviaApp.sdk.getAdService().getAdStatus().isSuspended());
        assertTrue(toggle.isChecked());
    }
}
