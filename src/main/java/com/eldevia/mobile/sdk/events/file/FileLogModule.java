/*
 * Dagger module for the file-log parts: one FileLog, one adapter, and a reader and writer that use
 * FileLog's file.
 */
package com.eldevia.mobile.sdk.events.file;

import android.content.Context;

import com.google.gson.Gson;
import com.eldevia.logging.Logger;
import com.eldevia.mobile.sdk.android.AndroidEnvironment;
import com.eldevia.mobile.sdk.events.kinesis.adapter.KinesisRecordAdapterFactory;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

@Module
public class FileLogModule {

    @Provides
    @Singleton
    public FileLog provideFileLog(Context context, Logger logger, AndroidEnvironment environment) {
        // FileLog is a singleton, so the reader and writer below point at the same resolved file.
        return new FileLog(new LogFileResolver(context, environment, logger));
    }

    @Provides
    @Singleton
    public FileLogAdapter provideFileLogAdapter(KinesisRecordAdapterFactory adapterFactory) {
        return new FileLogAdapter(adapterFactory);
    }

    @Provides
    @Singleton
    public FileLogReader eventLogReader(Logger logger, FileLog fileLog) {
        // Only the File is passed on, so the reader never resolves the path itself.
        return new FileLogReader(logger, fileLog.getLogFile());
    }

    @Provides
    @Singleton
    public FileLogWriter eventLogWriter(Logger logger, Gson gson, FileLog fileLog) {
        // The writer also gets Gson, unlike the reader.
        return new FileLogWriter(logger, gson, fileLog.getLogFile());
    }
}
