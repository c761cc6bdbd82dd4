/*
 * Serializable value object describing how one creative is to be shown: its media type, flight
 * creative id, cache timeout in milliseconds and an optional media parameter. All fields are final
 * and set only by the constructors, so an instance cannot change after creation.
 */
package com.eldevia.renderers.direct.domain;

import android.support.annotation.NonNull;

import java.io.Serializable;

public class MediaInstruction implements Serializable {
    private final MediaType mediaType;
    private final int flightCreativeId;
    private final long cacheTimeoutInMillis;
    private final String mediaParameter;

    @Override
    public String toString() {
        return "MediaInstruction(mediaType=" + this.getMediaType() + ", flightCreativeId=" + this.getFlightCreativeId() + ", mediaParameter=" + this.getMediaParameter() + ", cacheTimeoutInMillis=" + this.getCacheTimeoutInMillis() + ")";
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

    /**
     * Primary constructor; mediaType is marked non-null, while mediaParameter may be null.
     */
    public MediaInstruction(
            @NonNull MediaType mediaType,
            int flightCreativeId,
            long cacheTimeoutInMillis,
            String mediaParameter) {
        this.mediaType = mediaType;
        this.flightCreativeId = flightCreativeId;
        this.cacheTimeoutInMillis = cacheTimeoutInMillis;
        this.mediaParameter = mediaParameter;
    }

    /**
     * For media without a parameter; it delegates with mediaParameter set to null, which toString
     * then prints as "null".
     */
    public MediaInstruction(
            MediaType mediaType,
            int flightCreativeId,
            long cacheTimeoutInMillis) {
        this(mediaType, flightCreativeId, cacheTimeoutInMillis, null);
    }
}
