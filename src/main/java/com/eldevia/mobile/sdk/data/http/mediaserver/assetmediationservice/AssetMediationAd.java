/*
 * Holds one ad entry from the asset mediation JSON response, where each field is read from the
 * JSON key named in its annotation, so renaming a key means changing the annotation. The converter
 * reads these getters to build a media instruction. The two list getters return an empty list when
 * the field is absent, so callers can iterate without null checks. The map and string getters
 * return whatever was parsed, which may be null.
 */
package com.eldevia.mobile.sdk.data.http.mediaserver.assetmediationservice;

import com.google.gson.annotations.SerializedName;
import com.eldevia.mobile.sdk.data.domain.MediaType;
import com.eldevia.mobile.sdk.data.http.mediaserver.SessionParameter;

import java.util.Collections;
import java.util.List;
import java.util.Map;

public class AssetMediationAd {

    /**
     * Stays null when the JSON has no type; the converter then maps null to MediaType.UNKNOWN.
     */
    @SerializedName("type")
    private final MediaType type;
    @SerializedName("flightCreativeId")
    private final int flightCreativeId;
    @SerializedName("placementId")
    private final String placementId;
    /**
     * A long, so a missing value deserializes to 0 rather than null.
     */
    @SerializedName("timeoutInMillis")
    private final long timeoutInMillis;
    @SerializedName("viewImpressionUrl")
    private final String viewImpressionUrl;
    @SerializedName("content")
    private final String content;
    @SerializedName("additionalParameters")
    private final Map<String, String> additionalParameters;
    @SerializedName("beacons")
    private final List<AssetMediationBeacon> beacons;
    @SerializedName("sessionParameters")
    private final List<SessionParameter> sessionParameters;

    public MediaType getType() {
        return type;
    }

    public int getFlightCreativeId() {
        return flightCreativeId;
    }

    public String getPlacementId() {
        return placementId;
    }

    public long getTimeoutInMillis() {
        return timeoutInMillis;
    }

    public String getViewImpressionUrl() {
        return viewImpressionUrl;
    }

    public String getContent() {
        return content;
    }

    /**
     * Can return null when the JSON lacks additionalParameters; the converter replaces that null
     * with an empty HashMap before building the instruction.
     */
    public Map<String, String> getAdditionalParameters() {
        return additionalParameters;
    }

    /**
     * Stores each argument reference directly, without copying the map or lists, so later changes
     * to them show through the getters.
     */
    public AssetMediationAd(MediaType type, int flightCreativeId, String placementId, long timeoutInMillis,
                     String viewImpressionUrl, String content, Map<String, String> additionalParameters,
                     List<AssetMediationBeacon> beacons, List<SessionParameter> sessionParameters) {
        this.type = type;
        this.flightCreativeId = flightCreativeId;
        this.placementId = placementId;
        this.timeoutInMillis = timeoutInMillis;
        this.viewImpressionUrl = viewImpressionUrl;
        this.content = content;
        this.additionalParameters = additionalParameters;
        this.beacons = beacons;
        this.sessionParameters = sessionParameters;
    }

    /**
     * Gives an immutable empty list when the field was absent; otherwise the stored list itself is
     * returned, not a copy.
     */
    public List<SessionParameter> getSessionParameters() {
        if (sessionParameters == null) {
            return Collections.emptyList();
        }
        return sessionParameters;
    }

    /**
     * Package-private because only the converter in this package reads it, to collect beacon URIs.
     */
    List<AssetMediationBeacon> getBeacons() {
        if (beacons == null) {
            return Collections.emptyList();
        }
        return beacons;
    }
}
