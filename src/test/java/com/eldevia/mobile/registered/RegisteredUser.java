package com.eldevia.mobile.registered;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.eldevia.mobile.common.business.UserIdUseCase;
import com.eldevia.mobile.common.data.Storage;
import com.eldevia.mobile.common.data.StorageService;
import com.eldevia.mobile.common.data.model.PhoneNumber;
import com.eldevia.mobile.onboarding.business.RegistrationUseCase;

import org.robolectric.RuntimeEnvironment;

import backend.BackendStandIn;
import start.StartApp;

/**
 * "A registered user": a user the backend stand-in has activated, and the registration state the app
 * stores on activation (auth token and registration date, then the tenant and ad-SDK setup and the
 * analytics user id that activation runs next). Also starts the app as the launcher does, and taps
 * views by their text.
 */
final class RegisteredUser {
    static final String PHONE = "+61400111222";

    private RegisteredUser() {
    }

    static BackendStandIn.User create() {
        BackendStandIn backend = BackendStandIn.start();
        backend.reset();
        StartApp.grantInstallPermissions();
        BackendStandIn.User user = backend.activatedUser(PHONE);
        Context context = RuntimeEnvironment.getApplication();
        Storage storage = new StorageService(context);
        storage.setPhoneNumber(new PhoneNumber("+61", "400111222"));
        storage.setAuthToken(user.authToken);
        storage.setRegisteredDate(user.createdAt);
        new RegistrationUseCase().registrationService.setupTenantActivation(user.email).blockingFirst();
        new UserIdUseCase().setUserId();
        return user;
    }

    /** Launches the app from its launcher entry and follows it to the screen it settles on. */
    static Activity launch() throws InterruptedException {
        Context app = RuntimeEnvironment.getApplication();
        return StartApp.run(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
    }

    /** Taps the first view showing the text (or its nearest clickable parent), then settles the app. */
    static Intent tap(Activity activity, String text) throws InterruptedException {
        click(activity, text);
        return StartApp.settle(activity);
    }

    /** Taps as tap does, without settling (an intent without a component stays to be read). */
    static void click(Activity activity, String text) {
        View view = find(activity.getWindow().getDecorView(), text);
        if (view == null) throw new AssertionError("no view shows \"" + text + "\": " + StartApp.visibleTexts(activity.getWindow().getDecorView()));
        while (!view.hasOnClickListeners() && view.getParent() instanceof View) view = (View) view.getParent();
        view.performClick();
    }

    static String texts(Activity activity) {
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
