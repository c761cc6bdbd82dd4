/*
 * Builds FacebookNativeRenderer instances. All of them share this factory's EventBus and Logger,
 * and each gets its own NativeAd from the InterstitialFactory for the given instruction.
 */
package com.eldevia.mobile.sdk.media.content.impl.facebooknative;

import android.support.annotation.NonNull;

import com.eldevia.logging.Logger;
import com.eldevia.mobile.sdk.data.domain.MediaInstruction;
import com.eldevia.mobile.sdk.media.content.impl.InterstitialFactory;

import org.greenrobot.eventbus.EventBus;

/**
 * Responsible for the creation of new {@link FacebookNativeRenderer}.
 */

public class FacebookNativeRendererFactory {

    private final EventBus eventBus;
    private final InterstitialFactory interstitialFactory;
    private final Logger logger;

    public FacebookNativeRendererFactory(InterstitialFactory interstitialFactory, EventBus eventBus, Logger logger){
        this.interstitialFactory = interstitialFactory;
        this.eventBus = eventBus;
        this.logger = logger;
    }

    /**
     * @param instruction to be supported.
     * @return A new instance.
     */
    public FacebookNativeRenderer createNew(@NonNull MediaInstruction instruction) {
        // Each renderer built here registers itself on the shared bus as it is constructed and
        // stays subscribed until its destroyInterstitial runs.
        return new FacebookNativeRenderer(instruction, interstitialFactory.createFacebookNativeAd(instruction), eventBus, logger);
    }
}
