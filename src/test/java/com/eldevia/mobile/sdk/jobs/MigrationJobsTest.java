/*
 * Seeds the SharedPreferences files with entities in an older stored format and checks that
 * building the SDK upgrades them. Each entity is written as JSON under the key "entity" before
 * build, since the migrations are expected to run during build. The assertions then read back the
 * rewritten plan, the migration record and the analytics properties derived from the old data.
 */
package com.eldevia.mobile.sdk.jobs;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Map;

/** The SDK's migrations on the stored data of an older version (ProGuard-renamed keys, a plan with one beacon URL). */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MigrationJobsTest {

    private final SdkHarness harness = new SdkHarness();

    @Test
    public void buildMigratesTheStoredDataOfAnOlderVersion() {
        String beacon = harness.backend.baseUrl() + "beacon";
        // The migration record starts with a single short key, the form the older version stored.
        store("com.eldevia.mobile.sdk.data.migrations", "{\"a\":0.0}");
        store("com.eldevia.mobile.sdk.data.domain.authtoken", "{\"a\":\"old-token\"}");
        // 1.5E12 is the activation time stored as a double; the analytics property below expects
        // it as the whole number 1500000000000.
        store("com.eldevia.mobile.sdk.data.domain.activation", "{\"a\":1.5E12}");
        store("com.eldevia.mobile.sdk.data.userepo", "{\"gender\":\"male\",\"interests\":[\"music\"],\"ageRange\":{\"minAge\":18,\"maxAge\":24}}");
        store("com.eldevia.mobile.sdk.data.planrepo", "{\"id\":7,\"name\":\"old plan\",\"mediaPerPeriod\":5,\"mediaPeriodInSeconds\":3600,"
                + "\"tenantId\":1,\"mobileUserId\":4242,\"maxMediaValue\":10,\"maxMediaPeriod\":\"DAY\",\"mediaServers\":[{\"id\":1,"
                + "\"type\":\"SAS\",\"name\":\"old\",\"mediaServerUrl\":\"" + harness.backend.baseUrl() + "media\",\"token\":\"t\","
                + "\"mediaExpiryInSeconds\":3600,\"beaconUrl\":\"" + beacon + "\"}]}");

        harness.build();

        assertEquals("old-token", harness.sdk.getAdService().getAuthToken().getToken());
        JsonObject plan = JsonParser.parseString(harness.prefs("com.eldevia.mobile.sdk.data.planrepo").getString("entity", null)).getAsJsonObject();
        JsonObject server = plan.getAsJsonArray("mediaServers").get(0).getAsJsonObject();
        // The single beaconUrl of the old media server is expected to become both the primary and
        // the secondary beacon URL.
        assertEquals(beacon, server.get("primaryBeaconUrl").getAsString());
        assertEquals(beacon, server.get("secondaryBeaconUrl").getAsString());
        // These four plan fields are absent from the stored plan, so their values must be filled
        // in by the migration.
        assertEquals(3, plan.get("retryCount").getAsInt());
        assertEquals(1, plan.get("cacheQueueMaxSize").getAsInt());
        assertEquals(10, plan.get("retryPassbackCount").getAsInt());
        assertEquals(5000, plan.get("adLoadTimeout").getAsInt());
        // After build the migration record names migration number 7.
        assertEquals(7, JsonParser.parseString(harness.prefs("com.eldevia.mobile.sdk.data.migrations").getString("entity", null))
                .getAsJsonObject().get("migrationNumber").getAsInt());

        Map<String, ?> analytics = harness.prefs("com.google.firebase.analytics.stand-in").getAll();
        // The analytics user ID comes from the old plan's mobileUserId, 4242, not from a hashed
        // phone number.
        assertEquals("4242", analytics.get("eldevia_user_id"));
        assertEquals("1500000000000", analytics.get("activation_date"));
        assertEquals("18,24", analytics.get("age_range"));
    }

    private void store(String file, String json) {
        // commit writes synchronously, so the data is in place before the SDK is built.
        harness.prefs(file).edit().putString("entity", json).commit();
    }
}
