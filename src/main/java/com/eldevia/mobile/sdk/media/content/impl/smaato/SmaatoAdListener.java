/*
 * Adapts Smaato interstitial callbacks to the SDK's media life-cycle listener. Readiness becomes a
 * loaded event carrying the instruction and ad unit id. Opening the landing page counts as a
 * click, closing counts as a dismissal, and a load failure becomes a failed mediated load.
 * onWillShow only logs.
 */
package com.eldevia.mobile.sdk.media.content.impl.smaato;

import com.smaato.soma.interstitial.InterstitialAdListener;
import com.eldevia.logging.Logger;
import com.eldevia.mobile.sdk.data.domain.MediaInstruction;
import com.eldevia.mobile.sdk.media.MediaLifeCycleListener;
import com.eldevia.mobile.sdk.media.content.MediaContentProperties;

class SmaatoAdListener implements InterstitialAdListener {

    private final Logger logger;
    private final MediaLifeCycleListener listener;
    private final MediaInstruction instruction;
    private final String content;

    SmaatoAdListener(Logger logger, MediaLifeCycleListener listener, MediaInstruction instruction, String content) {
        this.logger = logger;
        this.listener = listener;
        this.instruction = instruction;
        this.content = content;
    }

    @Override
    public void onReadyToShow() {
        logger.i("SmaatoInterstitialAdListener", "#onReadyToShow");
        // The same instruction and content captured at construction are reported, so they must
        // match the renderer that created this listener.
        listener.onMediatedLoaded(new MediaContentProperties(instruction, content));
    }

    @Override
    public void onWillShow() {
        logger.i("SmaatoInterstitialAdListener", "#onWillShow");
        // nothing to do
    }

    @Override
    public void onWillOpenLandingPage() {
        logger.i("SmaatoInterstitialAdListener", "#onWillOpenLandingPage");
        listener.onMediaClicked();
    }

    @Override
    public void onWillClose() {
        logger.i("SmaatoInterstitialAdListener", "#onWillClose");
        listener.onMediaDismissed();
    }

    @Override
    public void onFailedToLoadAd() {
        logger.w("SmaatoInterstitialAdListener", "#onFailedToLoadAd");
        // The failure message embeds the instruction through its string form.
        listener.onMediatedLoadFailed(String.format("onFailedToLoadAd for the instruction [%s]", instruction));
    }
}
