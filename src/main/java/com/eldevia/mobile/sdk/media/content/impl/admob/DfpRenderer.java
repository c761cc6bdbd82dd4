/*
 * Shows a PublisherInterstitialAd for a media instruction, following the same flow as the AdMob
 * renderer: load attaches a new MediaAdListener, then reports an already-loaded ad at once or
 * requests one, and showInterstitial displays it or reports why it cannot. Unlike the AdMob
 * renderer, the request carries no profile targeting or location. cleanupAfterLoad detaches the
 * listener, and destroyInterstitial also drops the ad, so isMediaLoaded then returns false.
 */
package com.eldevia.mobile.sdk.media.content.impl.admob;

import android.content.Context;

import com.google.android.gms.ads.AdActivity;
import com.google.android.gms.ads.doubleclick.PublisherAdRequest;
import com.google.android.gms.ads.doubleclick.PublisherInterstitialAd;
import com.eldevia.logging.Logger;
import com.eldevia.mobile.sdk.android.activity.ActivityMatcher;
import com.eldevia.mobile.sdk.android.activity.ClassMatcher;
import com.eldevia.mobile.sdk.data.domain.MediaInstruction;
import com.eldevia.mobile.sdk.data.domain.MediaType;
import com.eldevia.mobile.sdk.media.MediaLifeCycleListener;
import com.eldevia.mobile.sdk.media.content.AbstractMediaRenderer;
import com.eldevia.mobile.sdk.media.content.MediaRequest;

public class DfpRenderer extends AbstractMediaRenderer<String> {

    private final Logger logger;
    private PublisherInterstitialAd interstitialAd;

    DfpRenderer(MediaInstruction mediaInstruction, PublisherInterstitialAd interstitialAd, Logger logger) {
        super(mediaInstruction);
        this.interstitialAd = interstitialAd;
        this.logger = logger;
    }

    @Override
    public void load(Context context, MediaRequest request, MediaLifeCycleListener listener) {
        MediaAdListener mediaListener = new MediaAdListener(listener, getInstruction(), getContent());
        // Setting the listener before the loaded check means both the immediate report below and
        // later SDK callbacks go through this new listener.
        interstitialAd.setAdListener(mediaListener);

        if (interstitialAd.isLoaded()) {
            logger.i(DfpRenderer.class.getSimpleName(), "***interstitial ad already loaded");
            mediaListener.onAdLoaded();
        } else {
            // An existing ad unit id is kept; the instruction's media parameter is applied only
            // when none is set.
            if (interstitialAd.getAdUnitId() == null || interstitialAd.getAdUnitId().equals("")) {
                interstitialAd.setAdUnitId(getContent());
            }

            // An empty request is sent: gender, age, keywords and location are not attached here.
            PublisherAdRequest adRequest = new PublisherAdRequest.Builder().build();

            logger.i(DfpRenderer.class.getSimpleName(), "***interstitial loading with ad unit id [" + interstitialAd.getAdUnitId() + "]");

            interstitialAd.loadAd(adRequest);
        }
    }

    @Override
    protected void showInterstitial(Context context, MediaLifeCycleListener listener) {
        if (interstitialAd.isLoaded()) {
            try {
                logger.i(DfpRenderer.class.getSimpleName(), "***interstitial showing...");

                interstitialAd.show();
            } catch (Exception e) {
                // A throwing show() is reported as a show failure with the exception's message.
                listener.onMediaShowFailed(e.getMessage());
            }
        } else {
            listener.onMediaShowFailed("no ad loaded");
        }
    }

    @Override
    protected void destroyInterstitial() {
        if (interstitialAd != null) {
            // Detaching the listener first keeps late callbacks from the dropped ad from reaching
            // the lifecycle listener.
            cleanupAfterLoad();
            interstitialAd = null;
        }
    }

    @Override
    public MediaType getType() {
        return MediaType.DFP;
    }

    @Override
    public void setContent(String s) {

    }

    @Override
    public String getContent() {
        return getInstruction().getMediaParameter();
    }

    @Override
    public void cleanupAfterLoad() {
        if (interstitialAd != null) {
            interstitialAd.setAdListener(null);
        }
    }

    @Override
    public ActivityMatcher getActivityMatcher() {
        return new ClassMatcher(AdActivity.class);
    }

    @Override
    public boolean isMediaLoaded() {
        return interstitialAd != null && interstitialAd.isLoaded();
    }
}
