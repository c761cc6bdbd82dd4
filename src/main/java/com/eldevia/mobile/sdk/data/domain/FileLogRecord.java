/*
 * Pairs a record with an action string and a timestamp. All three are set once in the constructor
 * and afterwards only read, through Lombok getters.
 */
package com.eldevia.mobile.sdk.data.domain;

import lombok.Getter;

public class FileLogRecord {
    @Getter
    private String action;

    @Getter
    private long timestamp;

    @Getter
    private KinesisRecord kinesisRecord;

    public FileLogRecord(String action, long timestamp, KinesisRecord kinesisRecord) {
        this.action = action;
        this.timestamp = timestamp;
        this.kinesisRecord = kinesisRecord;
    }
}
