/*
 * Reports handled exceptions by logging them and then sending them to New Relic. They are not
 * rethrown.
 */
package com.eldevia.mobile.sdk.events.exceptions;

import com.newrelic.agent.android.NewRelic;
import com.eldevia.logging.Logger;

/**
 * Class responsible of make sure exceptions are
 * reported properly.
 */
public class ExceptionHandler {

    private final Logger logger;


    /**
     * Package-private, so outside code obtains instances through ExceptionModule.
     */
    ExceptionHandler(Logger logger) {
        this.logger = logger;
    }

    public void handle(Exception e) {
        logger.i("ExceptionHandler", "Logging exception to New Relic : " + e);
        NewRelic.recordHandledException(e);
    }

}
