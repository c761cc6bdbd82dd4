/*
 * Base for commands that record events during doExecute through postEvent into the shared
 * SdkEventLog, then have that log process them once execution ends.
 */
package com.eldevia.mobile.sdk.service.command;

import com.eldevia.mobile.sdk.data.events.AbstractSdkEvent;
import com.eldevia.mobile.sdk.data.events.SdkEventLog;

public abstract class AbstractEventProcessingCommand<T> implements Command<T> {

    private final SdkEventLog eventLog;

    protected AbstractEventProcessingCommand(SdkEventLog eventLog) {
        this.eventLog = eventLog;
    }

    @Override
    public T execute() {
        // The finally block makes the log process events even when doExecute throws.
        try {
            return doExecute();
        } finally {
            flushEvents();
        }
    }

    protected void postEvent(AbstractSdkEvent event) {
        eventLog.log(event);
    }

    protected abstract T doExecute();

    private void flushEvents() {
        eventLog.processEvents();
    }
}
