/*
 * Wraps SdkAbTestingService so each external setDefaults call first logs a notice and every
 * key/value pair. It then passes the same map unchanged to the wrapped service.
 */
package com.eldevia.mobile.sdk.service;

import com.eldevia.logging.Logger;
import com.eldevia.mobile.sdk.abtesting.SdkAbTestingService;
import com.eldevia.mobile.sdk.api.service.ABTestingService;

import java.util.Map;

class LoggingAbTestingService implements ABTestingService {

    private final Logger logger;
    private final SdkAbTestingService abTestingService;

    LoggingAbTestingService(Logger logger, SdkAbTestingService abTestingService) {
        this.logger = logger;
        this.abTestingService = abTestingService;
    }

    @Override
    public void setDefaults(Map<String, Object> defaults) {
        logger.i("ABTestingServiceImpl", "Updating AB Testing defaults as a result of external call");
        // Logging happens before delegation, so the entries appear in the log even if the wrapped
        // service then fails; a null map fails here before any delegation.
        for (Map.Entry<String, Object> entry : defaults.entrySet()) {
            logger.i("ABTestingServiceImpl", "Defaulting key [" + entry.getKey() + "] to value [" + entry.getValue() + "]");
        }
        abTestingService.setDefaults(defaults);
    }

}
