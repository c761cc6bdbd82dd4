/*
 * Adapts Audience Network interstitial callbacks to a MediaLifeCycleListener. A load success
 * builds MediaContentProperties from the instruction and content given at construction. Errors
 * forward only the AdError message. Displayed, dismissed and clicked map to shown, dismissed and
 * clicked. Impression logging is ignored, so the shown event comes from the display callback
 * alone.
 */
package com.eldevia.mobile.sdk.media.content.impl.facebook;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;
import com.eldevia.mobile.sdk.data.domain.MediaInstruction;
import com.eldevia.mobile.sdk.media.MediaLifeCycleListener;
import com.eldevia.mobile.sdk.media.content.MediaContentProperties;

class FacebookAdListener implements InterstitialAdListener {

    private final MediaLifeCycleListener listener;
    private final MediaInstruction instruction;
    private final String content;

    FacebookAdListener(MediaLifeCycleListener lifeCycleListener, MediaInstruction instruction, String content) {
        this.listener = lifeCycleListener;
        this.instruction = instruction;
        this.content = content;
    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {
        listener.onMediaShown();
    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        listener.onMediaDismissed();
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        // Every SDK error, at whatever stage, is reported through onMediatedLoadFailed.
        listener.onMediatedLoadFailed(adError.getErrorMessage());
    }

    @Override
    public void onAdLoaded(Ad ad) {
        // FacebookRenderer also calls this directly when the ad already holds a loaded ad, so no
        // SDK round trip is needed for that case.
        listener.onMediatedLoaded(new MediaContentProperties(instruction, content));
    }

    @Override
    public void onAdClicked(Ad ad) {
        listener.onMediaClicked();
    }

    @Override
    public void onLoggingImpression(Ad ad) {}

}
