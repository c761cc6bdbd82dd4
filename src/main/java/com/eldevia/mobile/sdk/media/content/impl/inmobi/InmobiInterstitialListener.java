/*
 * Translates InMobi interstitial callbacks into calls on the SDK's media lifecycle listener,
 * carrying the instruction and ad unit id so a successful load can be reported as media content
 * properties. Load and display failures, successful loads, shows, dismissals and the user leaving
 * the app are forwarded. The received, will-display, reward and interaction callbacks are only
 * logged. The renderer also calls the load-success callback itself when the interstitial is
 * already ready.
 */
package com.eldevia.mobile.sdk.media.content.impl.inmobi;

import com.inmobi.ads.InMobiAdRequestStatus;
import com.inmobi.ads.InMobiInterstitial;
import com.eldevia.logging.Logger;
import com.eldevia.mobile.sdk.data.domain.MediaInstruction;
import com.eldevia.mobile.sdk.media.MediaLifeCycleListener;
import com.eldevia.mobile.sdk.media.content.MediaContentProperties;

import java.util.Map;

class InmobiInterstitialListener implements InMobiInterstitial.InterstitialAdListener2 {

    private final Logger logger;
    private final MediaLifeCycleListener listener;
    private final MediaInstruction instruction;
    /**
     * Ad unit id passed in by the renderer; it is paired with the instruction in the properties
     * reported on a successful load.
     */
    private final String content;

    InmobiInterstitialListener(final Logger logger, final MediaLifeCycleListener listener, final MediaInstruction instruction, final String content) {
        this.logger = logger;
        this.listener = listener;
        this.instruction = instruction;
        this.content = content;
    }

    @Override
    public void onAdLoadFailed(final InMobiInterstitial inMobiInterstitial, final InMobiAdRequestStatus inMobiAdRequestStatus) {
        logger.w("InmobiInterstitialAdListener", "#onAdLoadFailed : " + inMobiAdRequestStatus.getMessage());
        listener.onMediatedLoadFailed(inMobiAdRequestStatus.getMessage());
    }

    @Override
    public void onAdReceived(final InMobiInterstitial inMobiInterstitial) {
        logger.i("InmobiInterstitialAdListener", "#onAdReceived");

    }

    @Override
    public void onAdLoadSucceeded(final InMobiInterstitial inMobiInterstitial) {
        logger.i("InmobiInterstitialAdListener", "#onAdLoadSucceeded: " + instruction);
        // This is the only place this class reports a successful load, whether the SDK calls it or
        // the renderer does for an already ready interstitial.
        listener.onMediatedLoaded(new MediaContentProperties(instruction, content));
    }

    @Override
    public void onAdRewardActionCompleted(final InMobiInterstitial inMobiInterstitial, final Map<Object, Object> map) {

        logger.i("InmobiInterstitialAdListener", "#onAdRewardActionCompleted");

    }

    @Override
    public void onAdDisplayFailed(final InMobiInterstitial inMobiInterstitial) {
        logger.w("InmobiInterstitialAdListener", "#onAdDisplayFailed");
        // The display-failure callback carries no reason, so a fixed message is passed on.
        listener.onMediaShowFailed("no more information available");
    }

    @Override
    public void onAdWillDisplay(final InMobiInterstitial inMobiInterstitial) {
        logger.i("InmobiInterstitialAdListener", "#onAdWillDisplay");

    }

    @Override
    public void onAdDisplayed(final InMobiInterstitial inMobiInterstitial) {
        logger.i("InmobiInterstitialAdListener", "#onAdDisplayed" + listener.getClass());
        listener.onMediaShown();
    }

    @Override
    public void onAdInteraction(final InMobiInterstitial inMobiInterstitial, final Map<Object, Object> map) {

        logger.i("InmobiInterstitialAdListener", "#onAdInteraction");

    }

    @Override
    public void onAdDismissed(final InMobiInterstitial inMobiInterstitial) {
        logger.i("InmobiInterstitialAdListener", "#onAdDismissed");
        listener.onMediaDismissed();
    }

    @Override
    public void onUserLeftApplication(final InMobiInterstitial inMobiInterstitial) {
        logger.i("InmobiInterstitialAdListener", "#onUserLeftApplication");
        // Leaving the application is the only InMobi event reported as a click; onAdInteraction is
        // only logged.
        listener.onMediaClicked();
    }
}
