/*
 * Adds media event details to the common record fields inherited from KinesisRecord. The details
 * are the generating party, a message, media and creative types, a cache name, a creative id and
 * network information. Lombok generates the accessors and a toString that covers only these
 * fields.
 */
package com.eldevia.mobile.sdk.data.domain;

import com.google.gson.annotations.SerializedName;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@ToString
public class MediaRecord extends KinesisRecord {

    @SerializedName("generatedBy")
    @Getter
    @Setter
    private String generatedBy;

    @SerializedName("message")
    @Getter
    @Setter
    private String message;

    @SerializedName("mediaType")
    @Getter
    @Setter
    private String mediaType;

    @SerializedName("cacheName")
    @Getter
    @Setter
    private String cacheName;

    @SerializedName("creativeType")
    @Getter
    @Setter
    private String creativeType;

    /**
     * The creative id is held here as a String, unlike the int flightCreativeId in
     * MediaInstruction.
     */
    @SerializedName("flightCreativeId")
    @Getter
    @Setter
    private String flightCreativeId;

    @SerializedName("networkInformationEvent")
    @Getter
    @Setter
    private NetworkInformationEvent networkInformationEvent;
}
