/*
 * Builds one InMobi renderer per media instruction, giving every renderer the same logger and the
 * same interstitial creator, which keeps no per-request state.
 */
package com.eldevia.mobile.sdk.media.content.impl.inmobi;

import android.support.annotation.NonNull;

import com.eldevia.logging.Logger;
import com.eldevia.mobile.sdk.data.domain.MediaInstruction;

public class InMobiRendererFactory {

    private final InmobiInterstitialCreator interstitialCreator;
    private final Logger logger;

    public InMobiRendererFactory(final Logger logger) {
        this.interstitialCreator = new InmobiInterstitialCreator();
        this.logger = logger;
    }

    public InmobiRenderer createNew(@NonNull final MediaInstruction instruction) {
        // Each call returns a new renderer and nothing is cached, so two calls with one
        // instruction give two independent renderers.
        return new InmobiRenderer(instruction, logger, interstitialCreator);
    }
}
