package com.eldevia.mobile.platform;

import android.app.Application;
import android.content.Context;
import android.os.Looper;

import com.eldevia.mobile.EldeviaApp;
import com.eldevia.mobile.common.data.StorageService;
import com.eldevia.mobile.registered.RegisteredUser;
import com.eldevia.mobile.registered.presentation.BoostHomeActivity;
import com.securepreferences.SecurePreferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;

import java.util.Arrays;
import java.util.HashSet;

import backend.BackendStandIn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * An install of an older version kept its registration in secure preferences; the new
 * version's start migrates it, and the user lands at home, registered.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class LegacyMigrationTest {

    @Test
    public void legacyRegistrationIsMigratedOnStart() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        StorageService storage = new StorageService(app);
        // Robolectric started the app before the test: let that start's migration (of nothing) end.
        for (int i = 0; i < 200 && !storage.getMigrated().isLast(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        BackendStandIn backend = BackendStandIn.start();
        backend.reset();
        BackendStandIn.User user = backend.activatedUser("+15550001234");

        // The older version's install: its secure preferences, and none of this version's stores.
        app.getSharedPreferences("reg_prefs.txt", Context.MODE_PRIVATE).edit().clear().commit();
        new SecurePreferences(app, "", "eldevia_shared_prefs.xml").edit()
                .putString("EldeviaUserObject", "{\"email\":\"old@example.com\",\"registrationOption\":\"MANUAL\","
                        + "\"gender\":\"female\",\"phoneNumber\":\"+15550001234\"}")
                .putString("UserInterests", "[\"Sport\",\"entertaiment\"]")
                .putString("UserMinAge", "25")
                .putString("UserMaxAge", "34")
                .putString("EldeviaAuthKey", user.authToken)
                .commit();

        // The new version's process starts.
        EldeviaApp.Companion.setMigrationCompleted(false);
        app.onCreate();

        assertTrue(RegisteredUser.launch() instanceof BoostHomeActivity);
        assertTrue(storage.getMigrated().isLast());
        assertEquals("old@example.com", storage.getEmail());
        assertEquals("5550001234", storage.getPhoneNumber().getPhoneNumber());
        assertEquals(new HashSet<>(Arrays.asList("sport", "entertainment")), storage.getInterests());
        assertEquals(user.authToken, storage.getAuthToken());
        assertEquals(Integer.valueOf(34), storage.getAge().getMaxAge());
    }
}
