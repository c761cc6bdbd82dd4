package com.eldevia.mobile.registered;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.support.design.widget.NavigationView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.eldevia.mobile.R;
import com.eldevia.mobile.common.data.StorageService;
import com.eldevia.mobile.common.data.model.Gender;
import com.eldevia.mobile.common.data.model.PhoneNumber;
import com.eldevia.mobile.onboarding.business.RegistrationUseCase;
import com.eldevia.mobile.onboarding.data.model.UserSetupResponse;
import com.eldevia.mobile.registered.presentation.NavigationDrawerHomeActivity;
import com.eldevia.mobile.sdk.api.model.AgeRange;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.Arrays;
import java.util.HashSet;

import backend.BackendStandIn;
import start.StartApp;

import static org.robolectric.Shadows.shadowOf;

/**
 * The tests' shared setup. "A registered user": the install-time permissions granted, a user the
 * backend stand-in has activated, and the state sign-up and activation leave on the device (phone,
 * details, auth token and registration date, then the tenant and ad-SDK setup that activation runs
 * next). Also starts the app as the launcher does, follows the activities it starts, and taps views.
 */
public final class RegisteredUser {
    public static final String PHONE = "+61400111222";
    public static final String EMAIL = "pat@example.com";

    private RegisteredUser() {
    }

    public static BackendStandIn.User create() {
        StartApp.grantInstallPermissions();
        BackendStandIn backend = BackendStandIn.start();
        backend.reset();
        BackendStandIn.User user = backend.activatedUser(PHONE);
        user.email = EMAIL;
        user.ageGroup = "25-34";
        user.gender = "FEMALE";
        Context context = RuntimeEnvironment.getApplication();
        StorageService storage = new StorageService(context);
        storage.setPhoneNumber(new PhoneNumber("+61", "400111222"));
        storage.setEmail(EMAIL);
        storage.setGender(Gender.Female);
        storage.setAge(new AgeRange(25, 34));
        storage.setInterests(new HashSet<>(Arrays.asList("sports", "travel")));
        storage.setAuthToken(user.authToken);
        storage.setRegisteredDate(user.createdAt);
        UserSetupResponse setup = new RegistrationUseCase().registrationService.setupTenantActivation(EMAIL).blockingFirst();
        if (!(setup instanceof UserSetupResponse.Success)) throw new IllegalStateException("tenant and ad SDK setup: " + setup.getClass().getSimpleName());
        return user;
    }

    /** Launches the app from its launcher entry and follows it to the screen it settles on. */
    public static Activity launch() throws InterruptedException {
        Context app = RuntimeEnvironment.getApplication();
        return StartApp.run(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
    }

    /** Starts the activity as the platform would (created, started, resumed), without running the looper. */
    public static <T extends Activity> T start(Class<T> type, Intent intent) {
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    public static <T extends Activity> T start(Class<T> type) {
        return start(type, new Intent(RuntimeEnvironment.getApplication(), type));
    }

    /** Runs the app until idle and answers the activity it starts next (null when none). */
    public static Intent next(Activity activity) {
        try {
            return StartApp.settle(activity);
        } catch (InterruptedException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Starts the activity an intent names and lets it settle (null for no intent). */
    @SuppressWarnings("unchecked")
    public static Activity follow(Intent intent) {
        if (intent == null) return null;
        try {
            Activity activity = start((Class<? extends Activity>) Class.forName(intent.getComponent().getClassName()), intent);
            next(activity);
            return activity;
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Picks a drawer item on the home screen and answers the screen it opens (null if none). */
    public static Activity openFromDrawer(Activity home, int itemId) {
        NavigationView drawer = home.findViewById(R.id.navigationDrawer);
        ((NavigationDrawerHomeActivity) home).onNavigationItemSelected(drawer.getMenu().findItem(itemId));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        return follow(shadowOf(home).getNextStartedActivity());
    }

    /** Taps the first view showing the text (or its nearest clickable parent), then settles the app. */
    public static Intent tap(Activity activity, String text) throws InterruptedException {
        click(activity, text);
        return StartApp.settle(activity);
    }

    /** Taps as tap does, without settling (an intent without a component stays to be read). */
    public static void click(Activity activity, String text) {
        View view = find(activity.getWindow().getDecorView(), text);
        if (view == null) throw new AssertionError("no view shows \"" + text + "\": " + StartApp.visibleTexts(activity.getWindow().getDecorView()));
        while (!view.hasOnClickListeners() && view.getParent() instanceof View) view = (View) view.getParent();
        view.performClick();
    }

    public static String texts(Activity activity) {
        return StartApp.visibleTexts(activity.getWindow().getDecorView()).toString();
    }

    private static View find(View view, String text) {
        if (!view.isShown()) return null;
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }
}
