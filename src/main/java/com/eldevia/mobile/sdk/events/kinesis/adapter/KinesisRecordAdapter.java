/*
 * Contract for converting one event into a KinesisRecord on demand.
 */
package com.eldevia.mobile.sdk.events.kinesis.adapter;

import com.eldevia.mobile.sdk.data.domain.KinesisRecord;

public interface KinesisRecordAdapter {
    KinesisRecord toKinesisRecord();
}
