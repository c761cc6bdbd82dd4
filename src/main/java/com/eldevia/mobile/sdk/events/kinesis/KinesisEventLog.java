/*
 * Collects SDK events and turns them into Kinesis records for KinesisRecordRepository. log stores
 * each event and, unless the configuration asks for buffering, converts and saves at once.
 * processEvents does a final conversion and save, then asks the repository to submit. Which events
 * a flush sees depends on getEvents in AbstractSdkEventLog.
 */
package com.eldevia.mobile.sdk.events.kinesis;

import com.eldevia.logging.Logger;
import com.eldevia.mobile.sdk.SdkConfiguration;
import com.eldevia.mobile.sdk.data.domain.KinesisRecord;
import com.eldevia.mobile.sdk.data.events.AbstractSdkEvent;
import com.eldevia.mobile.sdk.events.AbstractSdkEventLog;
import com.eldevia.mobile.sdk.events.kinesis.adapter.KinesisRecordAdapterFactory;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class KinesisEventLog extends AbstractSdkEventLog {

    private static final String className = KinesisEventLog.class.getName();
    private final Logger logger;
    private final KinesisRecordRepository repository;
    private final KinesisRecordAdapterFactory adapterFactory;
    private final SdkConfiguration configuration;

    @Inject
    public KinesisEventLog(KinesisRecordRepository repository, KinesisRecordAdapterFactory adapterFactory,
                           Logger logger, SdkConfiguration configuration) {
        super();
        this.logger = logger;
        this.repository = repository;
        this.adapterFactory = adapterFactory;
        this.configuration = configuration;
    }

    @Override
    public void log(AbstractSdkEvent event) {
        addEvent(event);
        logger.i(className, "added ", event.getClass().getSimpleName(), ": ", event.toString());
        // With buffering off, each log call saves every event that getEvents returns at that
        // moment.
        if (!configuration.isBufferEvents()) {
            flushRecords();
        }
    }

    @Override
    public void processEvents() {
        // Flushing first makes sure locally held events are saved before the repository submits.
        flushRecords();
        repository.submitRecords();
        logger.i(className, "Finished sending records");
    }

    private void flushRecords() {
        List<AbstractSdkEvent> events = getEvents();
        // The list is sized to the event count, since each event maps to exactly one record
        // through the adapter chosen for it.
        List<KinesisRecord> kinesisRecordList = new ArrayList<>(events.size());
        for (AbstractSdkEvent event : events) {
            KinesisRecord kinesisRecord = adapterFactory.adapterForEvent(event).toKinesisRecord();
            kinesisRecordList.add(kinesisRecord);
        }
        logger.i(className, "saving ", kinesisRecordList.size(), " records ...");
        repository.saveRecords(kinesisRecordList);
    }
}
