/*
 * Stores a single final timestamp of when activity was last sent, mapped to the Gson field
 * lastActivitySentTimestamp and read through a Lombok getter.
 */
package com.eldevia.mobile.sdk.data.domain;

import com.google.gson.annotations.SerializedName;

import lombok.Getter;

public class KinesisFileRecordActivityEntity {
    @SerializedName("lastActivitySentTimestamp")
    @Getter
    private final long lastActivitySentTimestamp;

    public KinesisFileRecordActivityEntity(long lastActivitySentTimestamp) {
        this.lastActivitySentTimestamp = lastActivitySentTimestamp;
    }
}
