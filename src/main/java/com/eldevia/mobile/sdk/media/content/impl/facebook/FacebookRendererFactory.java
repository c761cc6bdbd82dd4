package com.eldevia.mobile.sdk.media.content.impl.facebook;

import android.support.annotation.NonNull;

import com.eldevia.logging.Logger;
import com.eldevia.mobile.sdk.data.domain.MediaInstruction;
import com.eldevia.mobile.sdk.media.content.impl.InterstitialFactory;

/**
 * Responsible for the creation of new FacebookRenderer.
 */
public class FacebookRendererFactory {

    private final Logger logger;
    private InterstitialFactory interstitialFactory;

    public FacebookRendererFactory(InterstitialFactory interstitialFactory, Logger logger) {
        this.interstitialFactory = interstitialFactory;
        this.logger = logger;
    }

    /**
     * Factory method that creates a new FacebookRenderer.
     * @param instruction to be supported.
     * @return A new instance.
     */
    public FacebookRenderer createNew(@NonNull MediaInstruction instruction) {
        // Asks the interstitial factory for an ad on every call. The returned renderer owns that
        // ad and releases it in destroyInterstitial.
        return new FacebookRenderer(instruction,
                interstitialFactory.createFacebookInterstitial(instruction),
                logger);
    }
}
