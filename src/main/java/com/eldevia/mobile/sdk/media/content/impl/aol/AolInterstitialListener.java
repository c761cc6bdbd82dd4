/*
 * Bridges the Millennial Media interstitial callbacks for one AolRenderer to the SDK's
 * MediaLifeCycleListener, logging each event under the "AOL" tag. AolRenderer.load installs it on
 * the ad before loading, so load results, shows, show failures, closes and clicks arrive here and
 * are forwarded as the matching lifecycle calls. Leaving the application and expiry are only
 * logged.
 */
package com.eldevia.mobile.sdk.media.content.impl.aol;

import com.millennialmedia.InterstitialAd;
import com.eldevia.logging.Logger;
import com.eldevia.mobile.sdk.data.domain.MediaInstruction;
import com.eldevia.mobile.sdk.media.MediaLifeCycleListener;
import com.eldevia.mobile.sdk.media.content.MediaContentProperties;

class AolInterstitialListener implements InterstitialAd.InterstitialListener {

    /**
     * Read again in onLoaded to rebuild the content properties, because its instruction supplies
     * both the instruction and the content string.
     */
    private final AolRenderer renderer;
    private final MediaLifeCycleListener listener;
    private final Logger logger;

    AolInterstitialListener(AolRenderer renderer,MediaLifeCycleListener listener,Logger logger){
        this.renderer=renderer;
        this.listener=listener;
        this.logger=logger;
    }

    @Override
    public void onLoaded(InterstitialAd interstitialAd) {
        logger.i("AOL", "Interstitial Ad loaded.");
        // Content is the instruction's media parameter, so the properties pair the instruction
        // with the same value the renderer set as the site id.
        String content = renderer.getContent();
        MediaInstruction instruction = renderer.getInstruction();
        MediaContentProperties props = new MediaContentProperties(instruction,content);
        listener.onMediatedLoaded(props);
    }

    @Override
    public void onLoadFailed(InterstitialAd interstitialAd, InterstitialAd.InterstitialErrorStatus interstitialErrorStatus) {
        logger.i("AOL", "Interstitial Ad load failed.");
        // Only the library's error description is passed on, so callers receive text rather than
        // the status object.
        listener.onMediatedLoadFailed(interstitialErrorStatus.getDescription());
    }

    @Override
    public void onShown(InterstitialAd interstitialAd) {
        logger.i("AOL", "Interstitial Ad shown.");
        listener.onMediaShown();
    }

    @Override
    public void onShowFailed(InterstitialAd interstitialAd, InterstitialAd.InterstitialErrorStatus
                             interstitialErrorStatus) {
        logger.i("AOL", "Interstitial Ad show failed.");
        listener.onMediaShowFailed(interstitialErrorStatus.getDescription());
    }

    @Override
    public void onClosed(InterstitialAd interstitialAd) {
        logger.i("AOL", "Interstitial Ad closed.");
        listener.onMediaDismissed();
    }

    @Override
    public void onClicked(InterstitialAd interstitialAd) {
        logger.i("AOL", "Interstitial Ad clicked.");
        listener.onMediaClicked();

    }

    @Override
    public void onAdLeftApplication(InterstitialAd interstitialAd) {
        logger.i("AOL", "Interstitial Ad left application.");
    }

    @Override
    public void onExpired(InterstitialAd interstitialAd) {
        logger.i("AOL", "Interstitial Ad expired.");
    }
}
