/*
 * An SdkEventLog that converts collected events into FileLogRecords and saves them through
 * FileLogRepository. With buffering off in SdkConfiguration, each logged event triggers a save
 * right away; with it on, saving waits for processEvents.
 */
package com.eldevia.mobile.sdk.events.file;

import com.eldevia.logging.aspect.PerformanceTrace;
import com.eldevia.mobile.sdk.SdkConfiguration;
import com.eldevia.mobile.sdk.data.domain.FileLogRecord;
import com.eldevia.mobile.sdk.data.events.AbstractSdkEvent;
import com.eldevia.mobile.sdk.events.AbstractSdkEventLog;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class FileEventLog extends AbstractSdkEventLog {

    private final FileLogRepository repository;
    private final FileLogAdapter adapter;
    private final SdkConfiguration configuration;


    @Inject
    public FileEventLog(FileLogRepository repository, FileLogAdapter adapter, SdkConfiguration configuration) {
        this.repository = repository;
        this.adapter = adapter;
        this.configuration = configuration;
    }


    @Override
    public void log(AbstractSdkEvent event) {
        addEvent(event);
        // The buffering flag is read on every call, so a configuration change takes effect at the
        // next logged event.
        if (!configuration.isBufferEvents()) {
            saveEvents();
        }
    }

    @Override
    @PerformanceTrace(tag = "FileEventLoggingProcessor")
    public void processEvents() {
        saveEvents();
    }

    private void saveEvents() {
        // Each event from getEvents is turned into a record by FileLogAdapter, and the whole list
        // is handed to the repository in one call.
        List<FileLogRecord> fileLogRecords = new ArrayList<>();
        for (AbstractSdkEvent event : getEvents()) {
            fileLogRecords.add(adapter.toFileLogRecord(event));
        }
        repository.saveRecords(fileLogRecords);
    }

}
