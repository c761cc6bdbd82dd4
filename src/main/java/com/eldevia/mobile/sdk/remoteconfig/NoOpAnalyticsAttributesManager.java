/*
 * Replaces the analytics manager when remote config is disabled: each call only writes an info log
 * line and records no attributes.
 */
package com.eldevia.mobile.sdk.remoteconfig;

import com.eldevia.logging.Logger;
import com.eldevia.mobile.sdk.api.model.AdTargetProfile;

public class NoOpAnalyticsAttributesManager implements AnalyticsAttributesManager {

    private final Logger logger;

    public NoOpAnalyticsAttributesManager(Logger logger) {
        this.logger = logger;
    }

    @Override
    public void logAttributes(AdTargetProfile adTargetProfile) {
        logger.i("NoOpAnalyticsAttributesManager", "No Op... not logging any attributes for analytics");
    }
}
