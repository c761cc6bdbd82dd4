/*
 * Turns a batch of KinesisRecord objects into JSON and passes them to a Recorder, tagged with the
 * production stream name read from the stored Configuration. saveRecords only queues records.
 * submitRecords asks the same Recorder to upload everything queued so far.
 */
package com.eldevia.mobile.sdk.events.kinesis;

import android.support.annotation.NonNull;

import com.google.gson.Gson;
import com.eldevia.logging.Logger;
import com.eldevia.mobile.sdk.data.domain.Configuration;
import com.eldevia.mobile.sdk.data.domain.KinesisRecord;
import com.eldevia.mobile.sdk.data.repository.EntityRepository;

import dagger.Lazy;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

class KinesisRecordRepository {

    private Gson gson;
    /**
     * The recorder is wrapped in Lazy, so it is only built on the first getRecorder call, after a
     * stream name has been found.
     */
    private Lazy<Recorder> recorder;
    private EntityRepository<Configuration> configurationRepository;
    private Logger logger;

    private static final String TAG = KinesisRecordRepository.class.getSimpleName();

    @Inject
    KinesisRecordRepository(Lazy<Recorder> recorder, Gson gson,
                            @Named("configurationRepository") EntityRepository<Configuration> configurationRepository,
                            Logger logger) {
        this.gson = gson;
        this.recorder = recorder;
        this.configurationRepository = configurationRepository;
        this.logger = logger;
    }

    void saveRecords(@NonNull List<KinesisRecord> records) {
        String streamName = getStreamName();
        // With no configuration or no stream name, the whole batch is dropped and the recorder is
        // never touched.
        if (streamName == null) {
            logger.w(TAG, "Kinesis Stream name is NOT SET. Cannot save record to kinesis stream. Aborting!");
            return;
        }

        for (KinesisRecord record : records) {
            // Null entries in the list are skipped, so they do not stop the rest of the batch.
            if (record == null) {
                continue;
            }
            String json = gson.toJson(record);
            logger.i(TAG, json);
            getRecorder().saveRecord(json, streamName);
        }
    }

    void submitRecords() {
        getRecorder().submitAllRecords();
    }

    private String getStreamName() {
        Configuration config = configurationRepository.get();
        return config != null ? config.getKinesisProductionStreamName() : null;
    }

    private Recorder getRecorder() {
        return recorder.get();
    }
}
