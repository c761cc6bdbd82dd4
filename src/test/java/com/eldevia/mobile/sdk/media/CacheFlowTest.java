/*
 * Registers the SDK against the test backend with one queued media instruction ending in loadFail,
 * then waits until both the primary and the secondary cache tier hold an entry. The assertions
 * read the backend's recorded media requests in arrival order: first the tier-one request, then
 * the passback request carrying the failed creative's FCID 2001, then the tier-two request. The
 * test ends by checking which flight creative ids, and which type, each tier holds.
 */
package com.eldevia.mobile.sdk.media;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.eldevia.mobile.sdk.api.model.CacheStatus;
import com.eldevia.mobile.sdk.api.service.CacheService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * After registration both cache tiers ask the media server, load the renderer and store the
 * entry; an ad that fails to load is retried, then passed back, and the passback's ad is cached.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class, shadows = PageFinishingWebView.class)
public class CacheFlowTest {

    @Test
    public void aFailingAdIsRetriedThenPassedBackAndBothTiersAreCached() {
        SdkOnBackend on = new SdkOnBackend();
        on.backend.reset();
        // reset() above drops instructions queued by earlier tests, because SdkOnBackend.start
        // does not clear them.
        on.backend.mediaInstructions.add("FAKE:2001:5:loadFail");
        on.start(false);
        CacheService caches = on.sdk.getCacheService();
        // By the time both tiers are non-empty, the three media requests checked below have been
        // recorded.
        SdkOnBackend.await(() -> !caches.getPrimaryCacheStatus().isEmpty() && !caches.getSecondaryCacheStatus().isEmpty());

        assertEquals("/media", on.backend.mediaRequests.get(0).get("standinPath").getAsString());
        assertEquals("AD_TIER_1", on.backend.mediaRequests.get(0).get("creativeType").getAsString());
        assertEquals("/mediaSASPB", on.backend.mediaRequests.get(1).get("standinPath").getAsString());
        assertEquals("2001", on.backend.mediaRequests.get(1).get("FCID").getAsString());
        assertEquals("AD_TIER_2", on.backend.mediaRequests.get(2).get("creativeType").getAsString());
        CacheStatus primary = caches.getPrimaryCacheStatus();
        assertEquals("1002", primary.getFlightCreativeId());
        assertEquals("Direct", primary.getType());
        assertEquals("1003", caches.getSecondaryCacheStatus().getFlightCreativeId());
    }
}
