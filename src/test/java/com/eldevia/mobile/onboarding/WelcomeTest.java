/*
 * Follows a new user from WelcomeActivity through learn more and every
 * LearnMoreWalkthroughActivity page to the sign-up screen. Each step checks a label among the
 * visible texts, taps, and reads the intent that was started.
 */
package com.eldevia.mobile.onboarding;

import android.content.Intent;

import com.eldevia.mobile.R;
import com.eldevia.mobile.onboarding.presentation.BoostAllInOneSignupActivity;
import com.eldevia.mobile.onboarding.presentation.WelcomeActivity;
import com.eldevia.mobile.registered.presentation.LearnMoreWalkthroughActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

import static com.eldevia.mobile.onboarding.Onboarding.*;
import static com.eldevia.mobile.registered.RegisteredUser.next;
import static com.eldevia.mobile.registered.RegisteredUser.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Welcome, "learn more" through the walkthrough's pages, "get started" on to sign-up. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class WelcomeTest {

    @Test
    public void learnMoreWalksThroughToSignUp() {
        backend();
        WelcomeActivity welcome = start(WelcomeActivity.class);
        assertTrue(texts(welcome).contains("AppCompatTextView: Welcome to Boost"));
        click(welcome, R.id.welcome_learn_more);
        Intent learnMore = next(welcome);
        assertEquals(LearnMoreWalkthroughActivity.class.getName(), learnMore.getComponent().getClassName());

        // The walkthrough is started with the intent the welcome screen produced, so it gets
        // whatever extras that intent holds.
        LearnMoreWalkthroughActivity walkthrough = start(LearnMoreWalkthroughActivity.class, learnMore);
        String nextLabel = walkthrough.getString(R.string.flow_next);
        // Every page but the last shows the next label; with n screens the loop taps n - 1 times,
        // so three pages give two taps and land on the last page, whose button reads get started.
        for (int page = 0; page < walkthrough.screens.length - 1; page++) {
            assertTrue(texts(walkthrough).contains("AppCompatButton: " + nextLabel));
            click(walkthrough, R.id.buttonAction);
        }
        assertTrue(texts(walkthrough).contains("AppCompatButton: " + walkthrough.getString(R.string.get_started)));
        click(walkthrough, R.id.buttonAction);
        assertEquals(BoostAllInOneSignupActivity.class.getName(), nextScreen(walkthrough));
    }
}
