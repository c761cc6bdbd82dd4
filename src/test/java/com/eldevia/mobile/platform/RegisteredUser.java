package com.eldevia.mobile.platform;

import android.app.Activity;
import android.content.Intent;

import com.eldevia.mobile.common.data.StorageService;
import com.eldevia.mobile.common.data.model.PhoneNumber;

import org.robolectric.RuntimeEnvironment;

import backend.BackendStandIn;
import start.StartApp;

/**
 * "A registered user": an activated user on the backend stand-in, and the registration the app keeps
 * after a successful SMS activation (auth token and registration date, which the landing flow reads).
 */
final class RegisteredUser {

    static final String COUNTRY_CODE = "+1";
    static final String PHONE = "5550001234";

    private RegisteredUser() {
    }

    static BackendStandIn.User create() {
        BackendStandIn backend = BackendStandIn.start();
        backend.reset();
        BackendStandIn.User user = backend.activatedUser(COUNTRY_CODE + PHONE);
        StorageService storage = new StorageService(RuntimeEnvironment.getApplication());
        storage.setPhoneNumber(new PhoneNumber(COUNTRY_CODE, PHONE));
        storage.setAuthToken(user.authToken);
        storage.setRegisteredDate(user.createdAt);
        return user;
    }

    /** Starts the app from its launcher, as the user does, and answers the screen it settles on. */
    static Activity launch() throws InterruptedException {
        android.app.Application app = RuntimeEnvironment.getApplication();
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        return StartApp.run(launcher);
    }
}
