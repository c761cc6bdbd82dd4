/*
 * Adapts Audience Network native ad callbacks to a MediaLifeCycleListener. A load success reports
 * MediaContentProperties built from the stored instruction and content; an error forwards only its
 * message. The logged impression, not a display event, counts as shown. Dismissal is not an SDK
 * callback: FacebookNativeRenderer calls onDismissed when an AdDismissed event arrives.
 */
package com.eldevia.mobile.sdk.media.content.impl.facebooknative;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.eldevia.mobile.sdk.data.domain.MediaInstruction;
import com.eldevia.mobile.sdk.media.MediaLifeCycleListener;
import com.eldevia.mobile.sdk.media.content.MediaContentProperties;

/**
 * Callback implementation of facebook events used to process and delegate accordingly all facebook callbacks
 */
class FacebookNativeAdListener implements AdListener {

    private final MediaLifeCycleListener listener;
    private final MediaInstruction instruction;
    private final String content;

    FacebookNativeAdListener(MediaLifeCycleListener lifeCycleListener, MediaInstruction instruction, String content) {
        this.listener = lifeCycleListener;
        this.instruction = instruction;
        this.content = content;
    }

    @Override
    public void onError(Ad ad, AdError error) {
        // Errors at any stage are reported as load failures.
        listener.onMediatedLoadFailed(error.getErrorMessage());
    }

    @Override
    public void onAdLoaded(Ad ad) {
        listener.onMediatedLoaded(new MediaContentProperties(instruction, content));
    }

    @Override
    public void onAdClicked(Ad ad) {
        listener.onMediaClicked();
    }

    @Override
    public void onLoggingImpression(Ad ad) {
        // If the SDK never logs an impression, the listener never hears that the ad was shown.
        listener.onMediaShown();
    }

    /**
     * Package-private and outside AdListener, so only code in this package can signal a dismissal.
     */
    void onDismissed() {
        listener.onMediaDismissed();
    }

}
