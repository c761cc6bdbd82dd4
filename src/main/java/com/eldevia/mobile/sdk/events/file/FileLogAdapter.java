/*
 * Turns an SDK event into a FileLogRecord, reusing the Kinesis record adapters to build its
 * payload.
 */
package com.eldevia.mobile.sdk.events.file;

import com.eldevia.mobile.sdk.data.domain.FileLogRecord;
import com.eldevia.mobile.sdk.data.events.AbstractSdkEvent;
import com.eldevia.mobile.sdk.events.kinesis.adapter.KinesisRecordAdapterFactory;

public class FileLogAdapter {

    private final KinesisRecordAdapterFactory adapterFactory;

    public FileLogAdapter(KinesisRecordAdapterFactory adapterFactory) {
        this.adapterFactory = adapterFactory;
    }

    public FileLogRecord toFileLogRecord(AbstractSdkEvent event) {
        // A record holds the event type's enum name, the event timestamp and the Kinesis record
        // from the adapter matched to that event.
        return new FileLogRecord(
                event.getType().name(),
                event.getTimeStamp(),
                adapterFactory.adapterForEvent(event).toKinesisRecord()
        );
    }
}
