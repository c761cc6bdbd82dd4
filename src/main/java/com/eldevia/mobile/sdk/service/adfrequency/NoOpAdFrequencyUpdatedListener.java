/*
 * Listener that ignores every preference change and only logs it, for setups where push
 * notifications are disabled.
 */
package com.eldevia.mobile.sdk.service.adfrequency;

import com.eldevia.logging.Logger;
import com.eldevia.mobile.sdk.api.model.AdFrequencyPreference;

public class NoOpAdFrequencyUpdatedListener implements AdFrequencyUpdatedListener {

    private final Logger logger;

    public NoOpAdFrequencyUpdatedListener(Logger logger) {
        this.logger = logger;
    }

    @Override
    public void onEvent(AdFrequencyPreference adFrequencyPreference) {
        logger.i("NoOpAdFrequencyUpdatedListener", "NO OP Attempting to update to new preference [" + adFrequencyPreference + "]. Ignoring because Push Notifications have been disabled.");
    }
}
