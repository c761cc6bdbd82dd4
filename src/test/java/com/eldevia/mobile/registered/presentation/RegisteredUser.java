package com.eldevia.mobile.registered.presentation;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.support.design.widget.NavigationView;

import com.eldevia.mobile.EldeviaApp;
import com.eldevia.mobile.common.data.AdTargetProfileGenerator;
import com.eldevia.mobile.common.data.SdkAdSetupService;
import com.eldevia.mobile.common.data.StorageService;
import com.eldevia.mobile.common.data.model.Gender;
import com.eldevia.mobile.common.data.model.PhoneNumber;
import com.eldevia.mobile.common.data.model.SdkSetupResponse;
import com.eldevia.mobile.sdk.api.model.AgeRange;

import com.eldevia.mobile.R;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import java.util.Arrays;
import java.util.HashSet;

import backend.BackendStandIn;
import start.StartApp;

import static org.robolectric.Shadows.shadowOf;

/**
 * "A registered user": an activated user on the backend stand-in, and the state sign-up leaves on
 * the device (the stored details, auth token and registration date, then the ad SDK set up with
 * them, as RegistrationDataLayer does after activation). LandingActivity's flow then goes home.
 */
final class RegisteredUser {

    static final String PHONE = "5551230001";
    static final String EMAIL = "pat@example.com";

    private RegisteredUser() {
    }

    static BackendStandIn.User signIn() {
        BackendStandIn backend = BackendStandIn.start();
        backend.reset();
        StartApp.grantInstallPermissions();
        BackendStandIn.User user = backend.activatedUser("1" + PHONE);
        user.email = EMAIL;
        user.ageGroup = "25-34";
        user.gender = "FEMALE";

        Context app = RuntimeEnvironment.getApplication();
        StorageService storage = new StorageService(app);
        storage.setPhoneNumber(new PhoneNumber("1", PHONE));
        storage.setEmail(EMAIL);
        storage.setGender(Gender.Female);
        storage.setAge(new AgeRange(25, 34));
        storage.setInterests(new HashSet<>(Arrays.asList("sports", "travel")));
        storage.setAuthToken(user.authToken);
        storage.setRegisteredDate(user.createdAt);
        SdkSetupResponse setup = new SdkAdSetupService(app, EldeviaApp.sdk, storage, new AdTargetProfileGenerator(storage))
                .setupAdService().blockingFirst();
        if (!(setup instanceof SdkSetupResponse.Success)) throw new IllegalStateException("ad SDK setup: " + (setup instanceof SdkSetupResponse.Error ? ((SdkSetupResponse.Error) setup).getErrorMessage() : setup));
        return user;
    }

    /** Starts the app from its launcher and answers the home screen it reaches. */
    static NavigationDrawerHomeActivity startHome() throws InterruptedException {
        Application app = RuntimeEnvironment.getApplication();
        return (NavigationDrawerHomeActivity) StartApp.run(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
    }

    /** Picks a drawer item on the home screen and answers the screen it opens (null if none). */
    static Activity openFromDrawer(NavigationDrawerHomeActivity home, int itemId) throws InterruptedException {
        NavigationView drawer = home.findViewById(R.id.navigationDrawer);
        home.onNavigationItemSelected(drawer.getMenu().findItem(itemId));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        return follow(shadowOf(home).getNextStartedActivity());
    }

    /** Starts the activity an intent names and lets it settle. */
    @SuppressWarnings("unchecked")
    static Activity follow(Intent intent) throws InterruptedException {
        if (intent == null) return null;
        try {
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            Activity activity = Robolectric.buildActivity(type, intent).setup().get();
            StartApp.settle(activity);
            return activity;
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }
}
