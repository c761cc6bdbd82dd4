/*
 * Appends event records to the log file as text, one line per record, built from its action, a
 * clock time, the raw timestamp and its Kinesis record as JSON. Each write call opens the file in
 * append mode, writes the whole batch through a buffer, flushes and closes. I/O errors are logged
 * and not rethrown.
 */
package com.eldevia.mobile.sdk.events.file;

import android.support.annotation.NonNull;

import com.google.gson.Gson;
import com.eldevia.logging.Logger;
import com.eldevia.mobile.sdk.data.domain.FileLogRecord;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

class FileLogWriter {
    private final Logger logger;
    private final Gson gson;
    private final File file;

    FileLogWriter(Logger logger, Gson gson, File file) {
        this.logger = logger;
        this.gson = gson;
        this.file = file;
    }

    void write(@NonNull List<FileLogRecord> records) {
        OutputStream stream = null;
        try {
            // Append mode keeps lines from earlier calls. Without the true flag, each write would
            // truncate the file.
            stream = new BufferedOutputStream(new FileOutputStream(file, true));

            for (FileLogRecord record : records) {
                // getBytes uses the platform default charset. If a write throws, earlier records
                // of the batch may still be in the buffer, and closing the stream flushes them to
                // disk.
                stream.write(toLine(record).toString().getBytes());
            }
            stream.flush();
        } catch (IOException e) {
            logger.e("Error writing to event log", e);
        } finally {
            closeStream(stream);
        }
    }

    @NonNull
    private StringBuilder toLine(FileLogRecord record) {
        // A new format is made per line because SimpleDateFormat is not thread-safe. HH gives
        // hours 0 to 23, so 00:05 prints as 00:05:00.000.
        java.text.DateFormat format = new SimpleDateFormat("HH:mm:ss.SSS", Locale.US);
        StringBuilder linePrefix = new StringBuilder(32);
        // For example, a timestamp of 1000 in a UTC zone gives the line
        // action|00:00:01.000|1000|json.
        long timestamp = record.getTimestamp();
        // Layout: action|HH:mm:ss.SSS|epoch millis|record JSON, then a newline. The clock part
        // uses the device's default time zone.
        return linePrefix.append(record.getAction()).append('|')
                .append(format.format(new Date(timestamp))).append('|')
                .append(timestamp).append('|')
                .append(gson.toJson(record.getKinesisRecord())).append('\n');
    }

    private void closeStream(OutputStream stream) {
        // The stream is null when the FileOutputStream constructor failed, so there is nothing to
        // close.
        if (stream != null) {
            try {
                stream.close();
            } catch (IOException e) {
                logger.e("Error closing stream", e);
            }
        }
    }

}
