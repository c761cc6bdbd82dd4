/*
 * Resolves the location of the events log file once, through LogFileResolver, and keeps it.
 */
package com.eldevia.mobile.sdk.events.file;

import java.io.File;

public class FileLog {

    private LogFileResolver fileResolver;
    private File logFile;

    public FileLog(LogFileResolver logFileResolver) {
        this.fileResolver = logFileResolver;
        // The file is resolved in the constructor, so every getLogFile call returns the same File
        // object.
        this.logFile = resolveLogFile();
    }

    public File getLogFile() {
        return logFile;
    }

    private File resolveLogFile() {
        return fileResolver.resolve("eldevia-events.log");
    }
}
