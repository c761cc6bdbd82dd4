/*
 * Picks the file that events are logged to. When external storage is writable, it uses a named
 * file in the app's external files directory. Otherwise it uses /dev/null, so writes are discarded
 * and reads come back empty. Storage and creation problems are logged as warnings.
 */
package com.eldevia.mobile.sdk.events.file;

import android.content.Context;

import com.eldevia.logging.Logger;
import com.eldevia.mobile.sdk.android.AndroidEnvironment;

import java.io.File;
import java.io.IOException;

class LogFileResolver {

    private Context context;
    private AndroidEnvironment environment;
    private Logger logger;

    LogFileResolver(Context context, AndroidEnvironment environment, Logger logger) {
        this.context = context;
        this.environment = environment;
        this.logger = logger;
    }

    File resolve(String logFileName) {
        if (environment.isExternalStorageWritable()) {
            return createLogFile(logFileName);
        } else {
            logger.w("External storage is not mounted:", environment.getExternalStorageState());
            return nullFile();
        }
    }

    File nullFile() {
        return new File("/dev/null");
    }

    @SuppressWarnings("squid:S2095")
    private File createLogFile(String logFileName) {
        File eventLog = new File(context.getExternalFilesDir(null), logFileName);
        // An existing file is reused as it is, so earlier entries are kept across runs.
        if (eventLog.exists()) {
            return eventLog;
        }

        try {
            boolean fileCreated = eventLog.createNewFile();
            // False means the file appeared after the exists check. It is still returned, just
            // without the info log.
            if (fileCreated) {
                logger.i("Logging events to: ", eventLog.getAbsolutePath(), eventLog.getName());
            }
        } catch (IOException e) {
            logger.w("Could not create logging file", e);
            return nullFile();
        }
        return eventLog;
    }
}
