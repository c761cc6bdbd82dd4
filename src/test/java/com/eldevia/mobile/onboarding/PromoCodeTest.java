/*
 * Drives a signed-up user from the SMS code screen to the promo code screen and tries three codes
 * there, checking the shown message and the user's points after each. The remote-config flag is
 * switched on by a plain HTTP GET to the backend before the app launches. With that flag on, the
 * code step moves to PromoCodeActivity instead of InterestsActivity. The private apply helper
 * repeats the enter, type and apply taps and reads the message view.
 */
package com.eldevia.mobile.onboarding;

import android.content.Intent;
import android.os.Looper;

import com.eldevia.mobile.R;
import com.eldevia.mobile.onboarding.presentation.InterestsActivity;
import com.eldevia.mobile.onboarding.presentation.PromoCodeActivity;
import com.eldevia.mobile.onboarding.presentation.SmsVerifyActivity;
import com.eldevia.mobile.registered.RegisteredUser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

import java.net.URL;
import java.time.Duration;

import backend.BackendStandIn;

import static com.eldevia.mobile.onboarding.Onboarding.*;
import static com.eldevia.mobile.registered.RegisteredUser.next;
import static com.eldevia.mobile.registered.RegisteredUser.start;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The promo code step when remote config shows it; a valid code credits the ledger, a bad one is refused. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class PromoCodeTest {

    @Test
    public void promoCodeAppliedOrRejected() throws Exception {
        BackendStandIn backend = backend();
        BackendStandIn.User user = backend.signedUp(PHONE);
        storePhone();
        // Switched on in the stand-in's remote-config template: the landing screen fetches it, the
        // SMS code screen activates it.
        new URL(backend.baseUrl() + "standin/remoteconfig?promocode_show=true").openStream().close();
        RegisteredUser.launch();
        SmsVerifyActivity verify = start(SmsVerifyActivity.class);
        type(verify, R.id.sms_code, user.smsCode);
        click(verify, R.id.next);
        // next(verify) gives the intent the code screen started; it is passed on below to start
        // PromoCodeActivity with the same extras.
        Intent promo = next(verify);
        assertEquals(PromoCodeActivity.class.getName(), promo.getComponent().getClassName());

        PromoCodeActivity activity = start(PromoCodeActivity.class, promo);
        // Codes are matched without regard to case: after welcome10 credits 10 points, WELCOME10
        // is reported as already used, and the points stay at 10 through the used and the unknown
        // code.
        assertEquals("Promo code accepted", apply(activity, "welcome10"));
        assertEquals(10, user.points());
        assertEquals("Promo code already used", apply(activity, "WELCOME10"));
        assertEquals("Invalid promo code", apply(activity, "NOSUCHCODE"));
        assertEquals(10, user.points());

        click(activity, R.id.next);
        // Next on the promo screen goes on to InterestsActivity, the screen the code step reaches
        // directly when the promo step is off.
        assertEquals(InterestsActivity.class.getName(), nextScreen(activity));
    }

    private static String apply(PromoCodeActivity activity, String code) {
        click(activity, R.id.buttonEnterPromoCode);
        type(activity, R.id.promo_code, code);
        click(activity, R.id.buttonApply);
        // Advances the paused main looper by 300 ms of simulated time, so that work posted with a
        // delay after Apply runs before the message text is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        next(activity);
        return ((android.widget.TextView) activity.findViewById(R.id.promo_code_message)).getText().toString();
    }
}
