package com.eldevia.mobile.onboarding;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.eldevia.mobile.R;
import com.eldevia.mobile.onboarding.presentation.InterestsActivity;
import com.eldevia.mobile.onboarding.presentation.SmsVerifyActivity;
import com.eldevia.mobile.registered.presentation.BoostHomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

import backend.BackendStandIn;

import static com.eldevia.mobile.onboarding.Onboarding.*;
import static com.eldevia.mobile.registered.RegisteredUser.next;
import static com.eldevia.mobile.registered.RegisteredUser.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Interests picked after activation reach the server's ad profile, then home opens. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class InterestsTest {

    @Test
    public void interestsAreSavedToTheServer() throws InterruptedException {
        BackendStandIn backend = backend();
        BackendStandIn.User user = backend.signedUp(PHONE);
        storePhone();
        SmsVerifyActivity verify = start(SmsVerifyActivity.class);
        type(verify, R.id.sms_code, user.smsCode);
        click(verify, R.id.next);
        // The intent the verify screen started opens the interests screen.
        Intent interestsIntent = next(verify);

        InterestsActivity interests = start(InterestsActivity.class, interestsIntent);
        RecyclerView list = interests.findViewById(R.id.interests_view);
        next(interests);
        // The options at positions 1 and 3 are the ones whose profile must contain "food" and
        // "music".
        list.getChildAt(1).findViewById(R.id.interests_opt).performClick();
        list.getChildAt(3).findViewById(R.id.interests_opt).performClick();
        click(interests, R.id.next);
        assertEquals(BoostHomeActivity.class.getName(), nextScreen(interests));
        // The SDK sends the profile from its own executor.
        long end = System.currentTimeMillis() + 10_000;
        // String.valueOf turns a still-null profile into "null", so polling works before the first
        // write.
        String profile = String.valueOf(user.adProfile);
        // Polls every 50 ms for up to 10 seconds. The assertion message then shows the last
        // profile seen.
        while (!(profile.contains("food") && profile.contains("music")) && System.currentTimeMillis() < end) {
            Thread.sleep(50);
            profile = String.valueOf(user.adProfile);
        }
        assertTrue(profile, profile.contains("food") && profile.contains("music"));
    }
}
