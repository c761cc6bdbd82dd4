/*
 * Contract for saving JSON event records, submitting them all, and reporting file size against its
 * limit; it extends ConfigurationObserver.
 */
package com.eldevia.mobile.sdk.events.kinesis;

import com.eldevia.mobile.sdk.service.command.configuration.ConfigurationObserver;

public interface Recorder extends ConfigurationObserver {

    void saveRecord(String kinesisRecordJson, String eventType);

    void submitAllRecords();

    long getCurrentFileSizeBytes();

    long getMaxFileSizeLimitBytes();

}
