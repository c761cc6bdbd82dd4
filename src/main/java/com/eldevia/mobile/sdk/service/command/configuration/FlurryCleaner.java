/*
 * Wraps the one Flurry call that ends a background session and logs a warning before making it.
 * The method is package-private, so only classes in this package, such as the cleanup command, can
 * call it.
 */
package com.eldevia.mobile.sdk.service.command.configuration;

import android.content.Context;

import com.flurry.android.background.FlurryBackgroundAgent;
import com.eldevia.logging.Logger;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class FlurryCleaner {

    private Logger logger;

    @Inject
    public FlurryCleaner(final Logger logger) {
        this.logger = logger;
    }

    void stopBackgroundSession(final Context context) {

        logger.w("FlurryCleaner", "Stopping flurry background agent session.");
        FlurryBackgroundAgent.onEndBackgroundSession(context);

    }
}
