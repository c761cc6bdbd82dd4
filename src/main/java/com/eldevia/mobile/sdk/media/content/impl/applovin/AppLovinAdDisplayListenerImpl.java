package com.eldevia.mobile.sdk.media.content.impl.applovin;

import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdDisplayListener;
import com.eldevia.logging.Logger;
import com.eldevia.mobile.sdk.media.MediaLifeCycleListener;

/**
 * Listener that wraps AppLovin ad display events.
 *
 * This implementation is mainly used for debugging and to dispatch media life-cycle events back to
 * caller.
 */
public class AppLovinAdDisplayListenerImpl implements AppLovinAdDisplayListener {
    private final Logger logger;
    private final MediaLifeCycleListener listener;

    public AppLovinAdDisplayListenerImpl(Logger logger, MediaLifeCycleListener listener) {
        this.logger = logger;
        this.listener = listener;
    }

    /**
     * EVENT: Ad was displayed by AppLovin.
     */
    @Override
    public void adDisplayed(AppLovinAd appLovinAd) {
        logger.i("AppLovinAdDisplayListenerImpl",
                String.format("Displayed AppLovin ad with id: %d as video: %b", appLovinAd.getAdIdNumber(), appLovinAd.isVideoAd()));
        // A display maps to onMediaShown and a hide maps to onMediaDismissed, so the caller sees a
        // show and a dismiss pair for each displayed ad.
        listener.onMediaShown();
    }

    /**
     * EVENT: Ad was hidden by AppLovin.
     */
    @Override
    public void adHidden(AppLovinAd appLovinAd) {
        logger.i("AppLovinAdDisplayListenerImpl",
                String.format("Hidding AppLovin ad with id: %d as video: %b", appLovinAd.getAdIdNumber(), appLovinAd.isVideoAd()));
        listener.onMediaDismissed();
    }
}
