/*
 * Tests SmsVerifyActivity for a user signed up in BackendStandIn, with the phone number saved by
 * storePhone. The first test sends a wrong code, resends, then sends the right one. It checks the
 * activation, the move to InterestsActivity and the ad SDK's registration. The second denies the
 * INTERNET permission so the ad registration fails, and expects the user to stay on the code
 * screen with a server error.
 */
package com.eldevia.mobile.onboarding;

import android.Manifest;

import com.eldevia.mobile.EldeviaApp;
import com.eldevia.mobile.R;
import com.eldevia.mobile.onboarding.presentation.InterestsActivity;
import com.eldevia.mobile.onboarding.presentation.SmsVerifyActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;

import backend.BackendStandIn;

import static com.eldevia.mobile.onboarding.Onboarding.*;
import static com.eldevia.mobile.registered.RegisteredUser.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The SMS code (wrong, resent, right), then tenant and ad-SDK setup. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class SmsVerifyTest {

    @Test
    public void rightCodeActivatesAndSetsUpTheAdSdk() {
        BackendStandIn backend = backend();
        BackendStandIn.User user = backend.signedUp(PHONE);
        storePhone();
        SmsVerifyActivity verify = start(SmsVerifyActivity.class);

        // Picks a code that can't equal the user's: 0000 unless that is the real one, in which
        // case 1111.
        String wrong = "0000".equals(user.smsCode) ? "1111" : "0000";
        type(verify, R.id.sms_code, wrong);
        click(verify, R.id.next);
        // A wrong code starts no screen and shows the invalid-code error on the code field.
        assertEquals(null, nextScreen(verify));
        assertEquals(verify.getString(R.string.sms_verify_error_code_invalid), error(verify, R.id.sms_code));

        click(verify, R.id.resend);
        assertTrue(texts(verify).toString().contains(verify.getString(R.string.sms_verify_resend_success)));

        type(verify, R.id.sms_code, user.smsCode);
        click(verify, R.id.next);
        assertEquals(InterestsActivity.class.getName(), nextScreen(verify));
        // Activation alone is not enough: the ad SDK must also report registration, and the
        // backend must hold an ad profile for this user.
        assertTrue(user.activated);
        assertTrue("the ad SDK holds its plan", EldeviaApp.sdk.getAdService().isRegistered());
        assertNotNull("the ad profile reached the ad service", user.adProfile);
    }

    @Test
    public void activationWithoutThePlanStaysOnTheCode() {
        BackendStandIn backend = backend();
        BackendStandIn.User user = backend.signedUp(PHONE);
        storePhone();
        // the ad service can't be reached (the SDK's calls refused), so registration gets no plan
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.INTERNET);
        SmsVerifyActivity verify = start(SmsVerifyActivity.class);
        type(verify, R.id.sms_code, user.smsCode);
        click(verify, R.id.next);
        // Even with the right code, a failed ad registration leaves no next screen and puts the
        // server error on the code field, and the SDK stays unregistered.
        assertEquals(null, nextScreen(verify));
        assertEquals(verify.getString(R.string.error_server), error(verify, R.id.sms_code));
        assertFalse(EldeviaApp.sdk.getAdService().isRegistered());
    }
}
