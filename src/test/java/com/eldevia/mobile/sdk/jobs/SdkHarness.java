package com.eldevia.mobile.sdk.jobs;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Looper;

import com.amazonaws.mobileconnectors.kinesis.kinesisrecorder.KinesisRecorder;
import com.eldevia.mobile.sdk.EldeviaSdk;
import com.eldevia.mobile.sdk.SdkBuilder;
import com.eldevia.mobile.sdk.SdkConfiguration;
import com.eldevia.mobile.sdk.api.model.AdTargetProfile;
import com.eldevia.mobile.sdk.api.model.AgeRange;
import com.eldevia.mobile.sdk.api.model.AuthToken;

import org.robolectric.RuntimeEnvironment;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.Arrays;
import java.util.function.BooleanSupplier;
import java.util.function.Predicate;

import backend.BackendStandIn;

/** Builds the ad SDK as EldeviaApp.buildAndStartSdk does, against the backend stand-in. */
final class SdkHarness {

    final Application app = RuntimeEnvironment.getApplication();
    final BackendStandIn backend = BackendStandIn.onFreePort();
    EldeviaSdk sdk;

    SdkHarness() {
        backend.reset();
        // Install-time (normal) permissions of the manifest, as the platform grants them.
        shadowOf(app).grantPermissions(android.Manifest.permission.INTERNET, android.Manifest.permission.ACCESS_NETWORK_STATE,
                android.Manifest.permission.WAKE_LOCK, android.Manifest.permission.RECEIVE_BOOT_COMPLETED);
        System.setProperty(KinesisRecorder.ENDPOINT_PROPERTY, backend.baseUrl() + "kinesis");
        // Remote-config templates come from the shared stand-in (the URL the pom sets).
        BackendStandIn.start();
        // The Play services and Firebase stand-ins are process singletons holding the application
        // they first saw; each Robolectric test has a new one.
        for (String name : new String[]{"com.google.firebase.FirebaseApp#defaultApp",
                "com.google.firebase.analytics.FirebaseAnalytics#instance",
                "com.google.firebase.remoteconfig.FirebaseRemoteConfig#instance",
                "com.google.firebase.messaging.FirebaseMessaging#instance",
                "com.google.firebase.iid.FirebaseInstanceId#instance",
                "com.google.android.gms.gcm.GcmNetworkManager#instance"}) {
            try {
                Field field = Class.forName(name.split("#")[0]).getDeclaredField(name.split("#")[1]);
                field.setAccessible(true);
                field.set(null, null);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    SdkConfiguration.SdkConfigurationBuilder configuration() {
        return SdkConfiguration.builder()
                .environmentName("test")
                .flavourName("boost")
                .debugFileLoggingEnabled(false)
                .pushNotificationsEnabled(true)
                .allowAolAds(false)
                .eldeviaApiUrl(backend.baseUrl())
                .deviceInformationEventUrl(backend.baseUrl())
                .remoteConfigEnabled(true)
                .splashScreenLayoutId(0)
                .htmlAdsBaseUrl("http://html-load/")
                .showWhileRoaming(true)
                .allowAolAds(true);
    }

    SdkHarness build() {
        return build(configuration());
    }

    SdkHarness build(SdkConfiguration.SdkConfigurationBuilder configuration) {
        sdk = new SdkBuilder().withConfiguration(configuration.build()).withContext(app).build();
        return this;
    }

    /** Registers a new activated user of the stand-in, as the app does after activation; answers the user. */
    BackendStandIn.User register() {
        BackendStandIn.User user = backend.activatedUser("+15550001111");
        sdk.getAdService().register(profile("female", 25, 34, "sports"), new AuthToken(user.authToken));
        shadowOf(Looper.getMainLooper()).idle();
        return user;
    }

    static AdTargetProfile profile(String gender, int minAge, int maxAge, String... interests) {
        AdTargetProfile profile = new AdTargetProfile();
        profile.setGender(gender);
        profile.setAgeRange(new AgeRange(minAge, maxAge));
        profile.setInterests(Arrays.asList(interests));
        return profile;
    }

    /** Waits (up to 20 s) for something another thread brings about. */
    static void await(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 20_000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            sleep();
        }
    }

    /** The Kinesis records the stand-in received, each decoded to its JSON. */
    List<JsonObject> kinesisRecords() {
        List<JsonObject> records = new ArrayList<>();
        for (JsonObject record : backend.kinesisRecords) {
            String data = new String(Base64.getDecoder().decode(record.get("Data").getAsString()), StandardCharsets.UTF_8);
            records.add(JsonParser.parseString(data).getAsJsonObject());
        }
        return records;
    }

    /** Waits for the stand-in to receive a Kinesis record of this user action and answers it (or null). */
    JsonObject awaitKinesisRecord(int userAction) {
        return awaitKinesisRecord(userAction, record -> true);
    }

    /** As awaitKinesisRecord(userAction), for the records that also match. */
    JsonObject awaitKinesisRecord(int userAction, Predicate<JsonObject> matching) {
        JsonObject[] found = new JsonObject[1];
        await(() -> {
            for (JsonObject record : kinesisRecords()) {
                if (record.get("userAction").getAsInt() == userAction && matching.test(record)) found[0] = record;
            }
            return found[0] != null;
        });
        return found[0];
    }

    SharedPreferences prefs(String name) {
        return app.getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    private static void sleep() {
        try {
            Thread.sleep(20);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }
}
