/*
 * Forwards AppLovin ad clicks to the SDK's media lifecycle listener as onMediaClicked, after
 * logging the ad's id number and video flag.
 */
package com.eldevia.mobile.sdk.media.content.impl.applovin;

import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdClickListener;
import com.eldevia.logging.Logger;
import com.eldevia.mobile.sdk.media.MediaLifeCycleListener;

/**
 * Listener that wraps AppLovin ad click listener.
 */
public class AppLovinAdClickListenerImpl implements AppLovinAdClickListener {
    private final Logger logger;
    private final MediaLifeCycleListener listener;

    public AppLovinAdClickListenerImpl(Logger logger, MediaLifeCycleListener listener) {
        this.logger = logger;
        this.listener = listener;
    }

    @Override
    public void adClicked(AppLovinAd appLovinAd) {
        // %d and %b format the ad id number and the video flag, and this line is logged before the
        // click is forwarded.
        logger.i("AppLovinAdClickListenerImpl",
                String.format("Clicked AppLovin ad with id: %d as video: %b", appLovinAd.getAdIdNumber(), appLovinAd.isVideoAd()));
        listener.onMediaClicked();
    }
}
