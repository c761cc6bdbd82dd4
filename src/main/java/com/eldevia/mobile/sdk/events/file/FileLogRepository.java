/*
 * Fronts the event log file. Saves pass lists of records to FileLogWriter, which appends them, and
 * reads return every stored line from FileLogReader. The writer and reader must point at the same
 * file for reads to see earlier saves.
 */
package com.eldevia.mobile.sdk.events.file;

import android.support.annotation.NonNull;

import com.eldevia.logging.aspect.PerformanceTrace;
import com.eldevia.mobile.sdk.data.domain.FileLogRecord;

import java.util.List;

import javax.inject.Inject;

import org.aspectj.lang.JoinPoint;

public class FileLogRepository {

    private final FileLog fileLog;

    private final FileLogWriter writer;

    private final FileLogReader reader;

    @Inject
    public FileLogRepository(FileLog fileLog, FileLogWriter fileLogWriter, FileLogReader fileLogReader) {
        this.fileLog = fileLog;
        this.writer = fileLogWriter;
        this.reader = fileLogReader;
    }

    // Body of saveRecords as run by the performance trace closure.
    static final void persistRecords(FileLogRepository repository, List<FileLogRecord> records, JoinPoint joinPoint) {
        repository.writer.write(records);
    }

    /**
     * Timed under this tag. The write appends every record and logs I/O errors rather than
     * throwing them.
     */
    @PerformanceTrace(tag = "FileLoggingRepository")
    void saveRecords(@NonNull List<FileLogRecord> records) {
        writer.write(records);
    }

    public List<String> getFileLines() {
        return reader.readLines();
    }
}
