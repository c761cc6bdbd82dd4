/*
 * Kinesis event holding six string fields that are set after construction, with the event type
 * chosen by the caller rather than fixed. The fields carry no @SerializedName, so with default
 * Gson settings their JSON keys are the field names. Subclasses add their own fields and replace
 * toString.
 */
package com.eldevia.mobile.sdk.events;

import com.eldevia.mobile.sdk.data.events.KinesisEvent;
import com.eldevia.mobile.sdk.data.events.SdkEvent;

public class MediaLifecycleEvent extends KinesisEvent {

    private String generatedBy;
    private String message;
    private String mediaType;
    private String cacheName;
    private String creativeType;
    private String flightCreativeId;

    /**
     * Reads the fields through the getters and prints unset ones as "null"; any state held by
     * KinesisEvent is left out.
     */
    @Override
    public String toString() {
        return "MediaLifecycleEvent(" +
                "generatedBy=" + getGeneratedBy() +
                ", message=" + getMessage() +
                ", mediaType=" + getMediaType() +
                ", cacheName=" + getCacheName() +
                ", creativeType=" + getCreativeType() +
                ", flightCreativeId=" + getFlightCreativeId() +
                ")";
    }

    public void setGeneratedBy(String generatedBy) {
        this.generatedBy = generatedBy;
    }

    public String getGeneratedBy() {
        return generatedBy;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }

    public void setMediaType(String mediaType) {
        this.mediaType = mediaType;
    }

    public String getMediaType() {
        return mediaType;
    }

    public void setCacheName(String cacheName) {
        this.cacheName = cacheName;
    }

    public String getCacheName() {
        return cacheName;
    }

    public void setCreativeType(String creativeType) {
        this.creativeType = creativeType;
    }

    public String getCreativeType() {
        return creativeType;
    }

    public String getFlightCreativeId() {
        return flightCreativeId;
    }

    public void setFlightCreativeId(String flightCreativeId) {
        this.flightCreativeId = flightCreativeId;
    }

    /**
     * Unlike fixed-type events such as AdSuspendEvent, the type here is a parameter, so one class
     * can serve several event types; all six fields start as null.
     */
    public MediaLifecycleEvent(SdkEvent.EventType type) {
        super(type);
    }
}
