/*
 * Receives AppLovin load results for one AppLovinRenderer load and reports success or failure to
 * the media lifecycle listener. It keeps the received ad so the renderer can check for it and show
 * it later.
 */
package com.eldevia.mobile.sdk.media.content.impl.applovin;

import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdLoadListener;
import com.eldevia.logging.Logger;
import com.eldevia.mobile.sdk.data.domain.MediaInstruction;
import com.eldevia.mobile.sdk.media.MediaLifeCycleListener;
import com.eldevia.mobile.sdk.media.content.MediaContentProperties;

/**
 * Implementation that wraps AppLovin ad listeners
 *
 * This implementation is used to dispatch content media life-cycle load-events back to the caller.
 */
public class AppLovinAdListenerImpl implements AppLovinAdLoadListener {
    private final MediaLifeCycleListener listener;
    private final Logger logger;
    private final MediaInstruction instruction;

    /**
     * Stays null until adReceived runs; a later failure does not clear an ad already received.
     */
    private AppLovinAd applovinAd;

    public AppLovinAdListenerImpl(Logger logger, MediaLifeCycleListener listener, MediaInstruction instruction) {
        this.logger = logger;
        this.listener = listener;
        this.instruction = instruction;
    }

    /**
     * EVENT: Ad was received by AppLovin.
     */
    @Override
    public void adReceived(AppLovinAd ad) {
        logger.i("AppLovinAdListenerImpl",
                String.format("Received AppLovin ad with id: %d as video: %b", ad.getAdIdNumber(), ad.isVideoAd()));
        this.applovinAd = ad;
        // The content for the properties is the instruction's media parameter, the same value
        // AppLovinRenderer.getContent returns.
        listener.onMediatedLoaded(new MediaContentProperties(instruction, instruction.getMediaParameter()));
    }

    /**
     * EVENT: Failed to receive ad from AppLovin.
     */
    @Override
    public void failedToReceiveAd(int errorCode) {
        // The numeric code is only embedded in the text; for example, code 5 gives a message
        // ending "Error code: 5".
        String errorMessage = "Error while receiving AppLovin ad. Error code: " + errorCode;
        logger.e("AppLovinAdListenerImpl", errorMessage);
        listener.onMediatedLoadFailed(errorMessage);
    }

    public AppLovinAd getApplovinAd() {
        return applovinAd;
    }

    /**
     * Backs AppLovinRenderer.isMediaLoaded and is true once any ad has been received.
     */
    public boolean isAdLoaded() {
        return applovinAd != null;
    }
}
