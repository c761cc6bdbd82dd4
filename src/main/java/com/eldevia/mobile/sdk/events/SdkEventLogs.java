package com.eldevia.mobile.sdk.events;

import com.eldevia.logging.Logger;
import com.eldevia.mobile.sdk.common.executor.EldeviaExecutor;
import com.eldevia.mobile.sdk.data.events.AbstractSdkEvent;
import com.eldevia.mobile.sdk.data.events.SdkEventLog;

import java.util.ArrayList;
import java.util.List;

/**
 * The SDK's event log: hands each event to every log in order, and processes them all on the
 * executor, off the caller's thread (processing may send records over the network). A failing log
 * is logged and doesn't stop the others.
 */
public class SdkEventLogs implements SdkEventLog {

    private static final String TAG = SdkEventLogs.class.getName();
    private final List<SdkEventLog> logs;
    private final EldeviaExecutor executor;
    private final Logger logger;

    public SdkEventLogs(List<SdkEventLog> logs, EldeviaExecutor executor, Logger logger) {
        this.logs = new ArrayList<>(logs);
        this.executor = executor;
        this.logger = logger;
    }

    @Override
    public void log(AbstractSdkEvent sdkEvent) {
        for (SdkEventLog log : logs) {
            try {
                log.log(sdkEvent);
            } catch (RuntimeException e) {
                logger.w(TAG, e, "failed to log ", sdkEvent, " to ", log.getClass().getSimpleName());
            }
        }
    }

    @Override
    public void processEvents() {
        executor.submit(new Runnable() {
            @Override
            public void run() {
                for (SdkEventLog log : logs) {
                    try {
                        log.processEvents();
                    } catch (RuntimeException e) {
                        logger.w(TAG, e, "failed to process events of ", log.getClass().getSimpleName());
                    }
                }
            }
        });
    }
}
