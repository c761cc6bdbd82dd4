package com.eldevia.mobile.sdk.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;

import com.eldevia.mobile.sdk.api.model.AdFrequencyPreference;
import com.eldevia.mobile.sdk.api.model.AdStatus;
import com.eldevia.mobile.sdk.api.service.AdService;
import com.eldevia.mobile.sdk.data.http.HttpModule;
import com.eldevia.mobile.sdk.data.http.HttpModuleConfiguration;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpServer;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;

import backend.BackendStandIn;

/** Registration and profile update with the ad service; suspend, resume, ad status, ad frequency. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AdServiceJobsTest {

    private final SdkHarness harness = new SdkHarness().build();

    @Test
    public void registerStoresPlanAndConfigurationAndSendsTheProfile() {
        BackendStandIn.User user = harness.register();

        assertTrue(harness.sdk.getAdService().isRegistered());
        assertTrue(harness.sdk.getHealthService().getConfigurationStatus().isConfigurationExists());
        SdkHarness.await(() -> user.adProfile != null);
        assertEquals("female", user.adProfile.get("gender").getAsString());
        assertEquals(25, user.adProfile.getAsJsonObject("ageRange").get("minAge").getAsInt());
    }

    @Test
    public void aServerErrorOnTheMobileApiIsRetried() throws Exception {
        AtomicInteger hits = new AtomicInteger();
        // Port 0 lets the system pick a free port, which is read back through getAddress when the
        // URL is built.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            byte[] body = "ok".getBytes(StandardCharsets.UTF_8);
            // The first request gets 503 and every later one gets 200, so a final 200 together
            // with two hits shows exactly one retry.
            exchange.sendResponseHeaders(hits.incrementAndGet() == 1 ? 503 : 200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        try {
            HttpModule http = new HttpModule(new HttpModuleConfiguration());
            // The client is built from the HTTP module with the retry interceptor but without an
            // SDK, so only the module's client is under test.
            OkHttpClient client = http.provideHttpClient(http.provideRetryRequestInterceptor());
            Response response = client.newCall(new Request.Builder()
                    .url("http://127.0.0.1:" + server.getAddress().getPort() + "/v1/plan").build()).execute();
            assertEquals(200, response.code());
            assertEquals("ok", response.body().string());
            assertEquals(2, hits.get());
        } finally {
            server.stop(0);
        }
    }

    @Test
    public void profileUpdateReachesTheServer() {
        BackendStandIn.User user = harness.register();

        harness.sdk.getAdService().updateAdTargetProfile(SdkHarness.profile("male", 35, 44, "music", "travel"));
        SdkHarness.await(() -> user.adProfile != null && "male".equals(user.adProfile.get("gender").getAsString()));

        JsonObject profile = user.adProfile;
        assertEquals("male", profile.get("gender").getAsString());
        assertEquals(2, profile.getAsJsonArray("interests").size());
        assertEquals("male", harness.sdk.getAdService().getAdTargetProfile().getGender());
    }

    @Test
    public void suspendThenResumeAds() {
        harness.register();
        AdService ads = harness.sdk.getAdService();

        AdStatus suspended = ads.suspendAds(30);
        assertTrue(suspended.isSuspended());
        assertTrue(ads.getAdStatus().isSuspended());
        // The duration read back from the status equals the 30 minutes passed to suspendAds.
        assertEquals(30, ads.getAdStatus().getSuspendDurationInMinutes());

        ads.resumeAds();
        assertFalse(ads.getAdStatus().isSuspended());
    }

    @Test
    public void adFrequencyPreferenceFollowsTheContentRefreshTopic() {
        harness.register();
        AdService ads = harness.sdk.getAdService();
        String topic = "1-eldevia-content-refresh-notification";

        ads.updateAdFrequencyPreference(AdFrequencyPreference.NO_ADS);
        assertEquals(AdFrequencyPreference.NO_ADS, ads.getAdFrequencyPreference());
        assertTrue(topics().contains(topic));

        ads.updateAdFrequencyPreference(AdFrequencyPreference.ADS_ONLY);
        assertFalse(topics().contains(topic));
    }

    private Set<String> topics() {
        return harness.app.getSharedPreferences("com.google.firebase.messaging.stand-in", Context.MODE_PRIVATE)
                .getStringSet("topics", java.util.Collections.<String>emptySet());
    }
}
