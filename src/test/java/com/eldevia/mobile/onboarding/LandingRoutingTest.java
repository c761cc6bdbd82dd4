package com.eldevia.mobile.onboarding;

import com.eldevia.mobile.landing.presentation.LandingActivity;
import com.eldevia.mobile.onboarding.presentation.BoostUpgradeWalkthroughActivity;
import com.eldevia.mobile.onboarding.presentation.WelcomeActivity;
import com.eldevia.mobile.registered.presentation.BoostHomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

import backend.BackendStandIn;

import static com.eldevia.mobile.onboarding.Onboarding.*;
import static org.junit.Assert.assertEquals;

/** Job 1: the launcher routes a new user to welcome, a registered one home or to the upgrade walkthrough. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class LandingRoutingTest {

    @Test
    public void newUserReachesWelcome() {
        backend();
        assertEquals(WelcomeActivity.class.getName(), nextScreen(launch(LandingActivity.class)));
    }

    @Test
    public void registeredUserReachesHome() {
        registeredUser(backend());
        assertEquals(BoostHomeActivity.class.getName(), nextScreen(launch(LandingActivity.class)));
    }

    @Test
    public void registeredUserSeesUpgradeWalkthroughWhenAppConfigAsks() {
        BackendStandIn backend = backend();
        registeredUser(backend);
        backend.showUpgradeWalkthrough = true;
        assertEquals(BoostUpgradeWalkthroughActivity.class.getName(), nextScreen(launch(LandingActivity.class)));
    }
}
