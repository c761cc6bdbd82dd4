/*
 * Describes one piece of media to present: its type, creative id, a parameter string, a cache
 * timeout, a view impression URL, beacon URLs, extra parameters and session parameters. The full
 * constructor takes every value. The two shorter constructors delegate to it with null for the
 * parameter string and the view URL (or only the parameter string), plus new empty collections. As
 * a Serializable class, its field values must themselves be serializable at runtime for writing to
 * succeed.
 */
package com.eldevia.mobile.sdk.data.domain;

import android.support.annotation.NonNull;

import com.eldevia.mobile.sdk.data.http.mediaserver.SessionParameter;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Holds information on how to present media on the screen: its type and
 * parameters, cache timeout, impression URLs and beacon URLs.
 */
public class MediaInstruction implements Serializable {

    private final MediaType mediaType;
    private final int flightCreativeId;
    private final String mediaParameter;
    private final long cacheTimeoutInMillis;
    /**
     * Because the field is final and initialized to null with no constructor assigning it,
     * getClickImpressionUrl returns null for every instance.
     */
    private final String clickImpressionUrl = null;
    private final String viewImpressionUrl;
    /**
     * These three references are stored as passed in, and their getters return the same objects,
     * so changes made through either side show up in this instance.
     */
    private Map<String, String> additionalParameters;
    private List<SessionParameter> sessionParameters;
    private List<String> beaconUrls;

    public static final String DE_IMPRESSION_KEY = "NEG_IMPRESSION";

    @Override
    public String toString() {
        // Builds the text through the getters, so clickImpressionUrl always prints as null.
        return "MediaInstruction(" +
                "mediaType=" + getMediaType() +
                ", flightCreativeId=" + getFlightCreativeId() +
                ", mediaParameter=" + getMediaParameter() +
                ", cacheTimeoutInMillis=" + getCacheTimeoutInMillis() +
                ", viewImpressionUrl=" + getViewImpressionUrl() +
                ", additionalParameters=" + getAdditionalParameters() +
                ", sessionParameters=" + getSessionParameters() +
                ", clickImpressionUrl=" + getClickImpressionUrl() +
                ", beaconUrls=" + getBeaconUrls() +
                ")";
    }

    public MediaType getMediaType() {
        return mediaType;
    }

    public int getFlightCreativeId() {
        return flightCreativeId;
    }

    public String getMediaParameter() {
        return mediaParameter;
    }

    public long getCacheTimeoutInMillis() {
        return cacheTimeoutInMillis;
    }

    public String getViewImpressionUrl() {
        return viewImpressionUrl;
    }

    public Map<String, String> getAdditionalParameters() {
        return additionalParameters;
    }

    public List<SessionParameter> getSessionParameters() {
        return sessionParameters;
    }

    public MediaInstruction(@NonNull MediaType mediaType, final int flightCreativeId, final long cacheTimeoutInMillis, final String mediaParameter, final String viewImpressionUrl, Map<String, String> additionalParameters, List<String> beaconUrls, List<SessionParameter> sessionParameters) {
        this.beaconUrls = beaconUrls;
        this.mediaType = mediaType;
        this.mediaParameter = mediaParameter;
        this.flightCreativeId = flightCreativeId;
        this.cacheTimeoutInMillis = cacheTimeoutInMillis;
        this.viewImpressionUrl = viewImpressionUrl;
        this.additionalParameters = additionalParameters;
        this.sessionParameters = sessionParameters;
    }

    public String getClickImpressionUrl() {
        return clickImpressionUrl;
    }

    public List<String> getBeaconUrls() {
        return beaconUrls;
    }

    public MediaInstruction(MediaType mediaType, final int flightCreativeId, final long cacheTimeoutInMillis, final String viewImpressionUrl) {
        // For example, new MediaInstruction(type, 7, 60000L, url) gives a null mediaParameter, the
        // given view URL, and empty additionalParameters, beaconUrls and sessionParameters.
        this(mediaType, flightCreativeId, cacheTimeoutInMillis, null, viewImpressionUrl, new HashMap<String, String>(), new ArrayList<String>(), new ArrayList<SessionParameter>());
    }

    public MediaInstruction(MediaType mediaType, final int flightCreativeId, final long cacheTimeoutInMillis) {
        // Works like the constructor above, except that viewImpressionUrl is also null.
        this(mediaType, flightCreativeId, cacheTimeoutInMillis, null, null, new HashMap<String, String>(), new ArrayList<String>(), new ArrayList<SessionParameter>());
    }
}
