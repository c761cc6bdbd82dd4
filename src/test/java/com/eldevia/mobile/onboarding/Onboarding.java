package com.eldevia.mobile.onboarding;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import java.util.List;

import backend.BackendStandIn;
import start.StartApp;

import static com.eldevia.mobile.registered.RegisteredUser.next;

/** Shared setup of the onboarding tests: the backend stand-in, the phone sign-up stores, screens (a registered user: RegisteredUser). */
final class Onboarding {

    static final String COUNTRY_CODE = "+1";
    static final String NUMBER = "5551234567";
    static final String PHONE = COUNTRY_CODE + NUMBER;

    private Onboarding() {
    }

    /** The backend stand-in with no users; the manifest's install-time permissions granted as the platform does. */
    static BackendStandIn backend() {
        StartApp.grantInstallPermissions();
        BackendStandIn backend = BackendStandIn.start();
        backend.reset();
        return backend;
    }

    /** The app holds the phone number the user signed up with (as the sign-up form stores it). */
    static void storePhone() {
        prefs().edit().putString("countryCode", COUNTRY_CODE).putString("phoneNumber", NUMBER).commit();
    }

    private static android.content.SharedPreferences prefs() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("reg_prefs.txt", Context.MODE_PRIVATE);
    }

    static String nextScreen(Activity activity) {
        Intent intent = next(activity);
        return intent == null ? null : intent.getComponent().getClassName();
    }

    static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
    }

    static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    static List<String> texts(Activity activity) {
        next(activity);
        return StartApp.visibleTexts(activity.getWindow().getDecorView());
    }

    static String error(Activity activity, int id) {
        CharSequence error = ((TextView) activity.findViewById(id)).getError();
        return error == null ? null : error.toString();
    }
}
