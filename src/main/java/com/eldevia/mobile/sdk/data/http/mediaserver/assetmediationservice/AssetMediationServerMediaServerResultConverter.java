/*
 * Turns a raw asset mediation response body into a MediaServerResult. convert parses the body with
 * Gson into the ad container and then branches three ways. A null container or malformed JSON
 * yields null, an empty ad list yields an unsuccessful result, and a non-empty list yields a
 * successful result built from the first ad only. The helper methods fill gaps in that ad: a null
 * type becomes UNKNOWN, null parameters become an empty map, and beacon URIs are gathered into a
 * new list.
 */
package com.eldevia.mobile.sdk.data.http.mediaserver.assetmediationservice;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.newrelic.agent.android.instrumentation.GsonInstrumentation;
import com.eldevia.logging.Logger;
import com.eldevia.mobile.sdk.data.domain.MediaInstruction;
import com.eldevia.mobile.sdk.data.domain.MediaServerResult;
import com.eldevia.mobile.sdk.data.domain.MediaType;
import com.eldevia.mobile.sdk.data.http.mediaserver.MediaServerResultConverter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AssetMediationServerMediaServerResultConverter implements MediaServerResultConverter {

    private final Logger logger;
    private final Gson gson;

    public AssetMediationServerMediaServerResultConverter(Logger logger,
                                                          Gson gson) {
        this.logger = logger;
        this.gson = gson;
    }

    @Override
    public MediaServerResult convert(String body) {
        logger.i(AssetMediationServerMediaServerResultConverter.class.getSimpleName(), String.format("Attempting to parse instruction:[%s]", body));
        try {
            // Gson returns null for an empty body, which is what the null check below handles.
            // Malformed JSON throws JsonSyntaxException instead.
            AssetMediationAds adContainer = GsonInstrumentation.fromJson(gson, body, AssetMediationAds.class);
            if (adContainer == null) {
                logger.w(AssetMediationServerMediaServerResultConverter.class.getSimpleName(), "No ad structure found in the response body. Returning no media server result.");
                return null;
            }
            List<AssetMediationAd> ads = adContainer.getAds();
            logger.i(AssetMediationServerMediaServerResultConverter.class.getSimpleName(), "Found [" + ads.size() + "] ads from JSON response");
            // Only the count decides the branch. For example, 3 ads go to createResultFromAds,
            // which uses only ads.get(0), while 0 ads give the failure result.
            if (ads.size() > 0) {
                return createResultFromAds(ads);
            }

            return createNoAdsResult();

        } catch (JsonSyntaxException e) {
            logger.w(AssetMediationServerMediaServerResultConverter.class.getSimpleName(), e, "Failed to parse body with exception : " + e.getMessage());
            return null;
        }
    }

    /**
     * Sets only the failure flag, a fixed reason and the SAS failure type. No instruction or ad
     * body is set on the builder.
     */
    private MediaServerResult createNoAdsResult() {
        logger.i(AssetMediationServerMediaServerResultConverter.class.getSimpleName(), "Found ZERO ads in the response. BAD!");
        MediaServerResult.MediaServerResultBuilder builder = MediaServerResult.builder();
        builder.successful(false)
               .failureReason("No ads found in instruction")
               .failureType(MediaServerResult.FailureType.SAS);

        return builder.build();
    }

    /**
     * Precondition: ads must be non-empty, which convert guarantees with its size check before
     * calling. Ads after the first are ignored.
     */
    private MediaServerResult createResultFromAds(List<AssetMediationAd> ads) {
        logger.i(AssetMediationServerMediaServerResultConverter.class.getSimpleName(), "1 or more ads was found in the response. Using the first one to construct the instruction");
        MediaServerResult.MediaServerResultBuilder builder = MediaServerResult.builder();
        AssetMediationAd ad = ads.get(0);
        Map<String, String> additionalParameters = ad.getAdditionalParameters();
        // The argument order follows the MediaInstruction constructor, where the timeout comes
        // before the placement id. This differs from the order of the getters in AssetMediationAd,
        // so keep the two aligned when editing.
        MediaInstruction instruction = new MediaInstruction(resolveMediaType(ad.getType()),
                ad.getFlightCreativeId(),
                ad.getTimeoutInMillis(),
                ad.getPlacementId(),
                ad.getViewImpressionUrl(),
                additionalParameters == null ? new HashMap<String, String>() : additionalParameters,
                collectBeaconUris(ad),
                ad.getSessionParameters());

        logger.i(AssetMediationServerMediaServerResultConverter.class.getSimpleName(), "Ad found is of type [" + instruction.getMediaType() + "]");
        builder.successful(true)
                .instruction(instruction)
                .adBody(ad.getContent());

        return builder.build();
    }

    private MediaType resolveMediaType(MediaType type) {
        if (type == null) {
            return MediaType.UNKNOWN;
        }

        return type;
    }

    /**
     * Builds a fresh list in beacon order. A beacon with a null URI adds null, and absent beacons
     * give an empty list through getBeacons.
     */
    private List<String> collectBeaconUris(AssetMediationAd ad) {
        List<String> ret = new ArrayList<String>();
        for (AssetMediationBeacon beacon : ad.getBeacons()) {
            ret.add(beacon.getUri());
        }

        return ret;
    }

}
