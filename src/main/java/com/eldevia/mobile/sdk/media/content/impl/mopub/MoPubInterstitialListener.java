/*
 * Adapts MoPub interstitial callbacks to the media lifecycle listener for one instruction. A load
 * counts as successful only when the interstitial has an ad response and is ready, and that ad
 * response is passed along in the content properties. Dismissal also destroys the interstitial.
 */
package com.eldevia.mobile.sdk.media.content.impl.mopub;

import com.mopub.mobileads.MoPubErrorCode;
import com.mopub.mobileads.MoPubInterstitial;
import com.eldevia.logging.Logger;
import com.eldevia.mobile.sdk.data.domain.MediaInstruction;
import com.eldevia.mobile.sdk.media.MediaLifeCycleListener;
import com.eldevia.mobile.sdk.media.content.MediaContentProperties;

class MoPubInterstitialListener implements MoPubInterstitial.InterstitialAdListener {

    private final MediaLifeCycleListener listener;
    private final MediaInstruction instruction;
    private final Logger logger;

    MoPubInterstitialListener(final MediaLifeCycleListener listener, MediaInstruction instruction, final Logger logger) {
        this.listener = listener;
        this.instruction = instruction;
        this.logger = logger;
    }

    @Override
    public void onInterstitialLoaded(final MoPubInterstitial interstitial) {

        // The renderer also calls this method directly for an interstitial that is already ready,
        // so these checks guard both paths.
        if(interstitial.getAdResponse() == null){
            listener.onMediatedLoadFailed("Interstitial adResponse was null");
        }else if(!interstitial.isReady()){
            listener.onMediatedLoadFailed("Interstitial was not ready.");
        }else {
            listener.onMediatedLoaded(new MediaContentProperties(instruction, interstitial.getAdResponse()));
        }

    }

    @Override
    public void onInterstitialFailed(final MoPubInterstitial interstitial, final MoPubErrorCode errorCode) {
        listener.onMediatedLoadFailed(errorCode.toString());
    }

    @Override
    public void onInterstitialShown(final MoPubInterstitial interstitial) {
        logger.i("onInterstitialShown "+System.currentTimeMillis());
        listener.onMediaShown();
    }

    @Override
    public void onInterstitialClicked(MoPubInterstitial interstitial) {
        listener.onMediaClicked();
    }

    @Override
    public void onInterstitialDismissed(final MoPubInterstitial interstitial) {
        listener.onMediaDismissed();
        // Dismissal first notifies the listener and then destroys the interstitial, in that order.
        interstitial.destroy();
    }
}
