/*
 * Loads the whole log file into memory as a list of lines, one per newline-terminated entry such
 * as those FileLogWriter appends. Read failures are logged rather than thrown.
 */
package com.eldevia.mobile.sdk.events.file;

import com.eldevia.logging.Logger;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import okhttp3.internal.Util;

class FileLogReader {

    private final Logger logger;
    private final File file;

    FileLogReader(Logger logger, File file) {
        this.logger = logger;
        this.file = file;
    }

    List<String> readLines() {
        FileReader fileReader;
        try {
            fileReader = new FileReader(file);
        } catch (FileNotFoundException e) {
            logger.e("Error Reading Log file", e);
            // A missing or unopenable file yields an immutable empty list, so callers must not add
            // to the result.
            return Collections.emptyList();
        }

        BufferedReader bufferedReader = new BufferedReader(fileReader);

        List<String> lines = new ArrayList<>();

        try {
            String line;
            while ((line = bufferedReader.readLine()) != null) {
                lines.add(line);
            }
        } catch (IOException e) {
            // A failure part way through keeps the lines already collected, and that partial list
            // is still returned.
            logger.e("Error reading from event log", e);
        } finally {
            // Closing the buffered reader also closes the underlying FileReader, and any error
            // from closing is swallowed.
            Util.closeQuietly(bufferedReader);
        }
        return lines;
    }
}
