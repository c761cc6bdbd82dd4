/*
 * Checks where LandingActivity sends the user in three cases: an empty backend, a user made by
 * RegisteredUser.create, and that same user with the backend's showUpgradeWalkthrough flag set.
 * Each test starts the landing screen and compares the class name that Onboarding.nextScreen reads
 * from the next started intent; a null there would mean no screen was started.
 */
package com.eldevia.mobile.onboarding;

import com.eldevia.mobile.landing.presentation.LandingActivity;
import com.eldevia.mobile.onboarding.presentation.BoostUpgradeWalkthroughActivity;
import com.eldevia.mobile.onboarding.presentation.WelcomeActivity;
import com.eldevia.mobile.registered.RegisteredUser;
import com.eldevia.mobile.registered.presentation.BoostHomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

import backend.BackendStandIn;

import static com.eldevia.mobile.onboarding.Onboarding.*;
import static com.eldevia.mobile.registered.RegisteredUser.start;
import static org.junit.Assert.assertEquals;

/** The launcher routes a new user to welcome, a registered one home or to the upgrade walkthrough. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class LandingRoutingTest {

    @Test
    public void newUserReachesWelcome() {
        // backend() grants the install-time permissions and resets BackendStandIn to no users
        // before the landing screen starts.
        backend();
        assertEquals(WelcomeActivity.class.getName(), nextScreen(start(LandingActivity.class)));
    }

    @Test
    public void registeredUserReachesHome() {
        RegisteredUser.create();
        assertEquals(BoostHomeActivity.class.getName(), nextScreen(start(LandingActivity.class)));
    }

    @Test
    public void registeredUserSeesUpgradeWalkthroughWhenAppConfigAsks() {
        RegisteredUser.create();
        // The flag is set before LandingActivity starts, and it is the only difference from the
        // home case above.
        BackendStandIn.start().showUpgradeWalkthrough = true;
        assertEquals(BoostUpgradeWalkthroughActivity.class.getName(), nextScreen(start(LandingActivity.class)));
    }
}
