/*
 * Shows an AdMob interstitial for a media instruction whose media parameter is the ad unit id.
 * load attaches a fresh MediaAdListener, then either reports an already-loaded ad at once or
 * requests a new one built by the request adapter, and AdMob callbacks reach the lifecycle
 * listener through that MediaAdListener. showInterstitial displays the loaded ad. cleanupAfterLoad
 * detaches the listener, and destroyInterstitial also drops the ad, after which isMediaLoaded
 * reports false.
 */
package com.eldevia.mobile.sdk.media.content.impl.admob;

import android.content.Context;

import com.google.android.gms.ads.AdActivity;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.eldevia.logging.Logger;
import com.eldevia.mobile.sdk.android.activity.ActivityMatcher;
import com.eldevia.mobile.sdk.android.activity.ClassMatcher;
import com.eldevia.mobile.sdk.data.domain.MediaInstruction;
import com.eldevia.mobile.sdk.data.domain.MediaType;
import com.eldevia.mobile.sdk.media.MediaLifeCycleListener;
import com.eldevia.mobile.sdk.media.content.AbstractMediaRenderer;
import com.eldevia.mobile.sdk.media.content.MediaRequest;

public class AdMobRenderer extends AbstractMediaRenderer<String> {

    private final AdMobMediaRequestAdapter mediaRequestAdapter;
    private final Logger logger;
    private InterstitialAd interstitialAd;

    AdMobRenderer(MediaInstruction mediaInstruction,
                  InterstitialAd interstitialAd,
                  AdMobMediaRequestAdapter mediaRequestAdapter,
                  Logger logger) {
        super(mediaInstruction);
        this.mediaRequestAdapter = mediaRequestAdapter;
        this.logger = logger;
        this.interstitialAd = interstitialAd;
    }

    @Override
    public void load(Context context, MediaRequest request, MediaLifeCycleListener listener) {
        // The listener is replaced on every load call, so all callbacks from this point on go to
        // the newest lifecycle listener.
        MediaAdListener mediaListener = new MediaAdListener(listener, getInstruction(), getContent());
        interstitialAd.setAdListener(mediaListener);

        //once loaded, this will be reused
        if (interstitialAd.isLoaded()) {
            logger.i(AdMobRenderer.class.getSimpleName(), "***interstitial ad already loaded");
            // An ad kept from an earlier load is reported as loaded right away, synchronously
            // inside this call.
            mediaListener.onAdLoaded();
            return;
        } else {
            // The ad unit id is set only when none is present, so a reused ad keeps the id it was
            // first given.
            if (interstitialAd.getAdUnitId() == null || interstitialAd.getAdUnitId().equals("")) {
                interstitialAd.setAdUnitId(getContent());
            }
            AdRequest adRequest = mediaRequestAdapter.convertMediaRequestForServer(request);

            logger.i(AdMobRenderer.class.getSimpleName(), "***interstitial loading...");
            interstitialAd.loadAd(adRequest);
        }
    }

    @Override
    protected void showInterstitial(Context context, MediaLifeCycleListener listener) {
        if (interstitialAd.isLoaded()) {
            try {
                logger.i(AdMobRenderer.class.getSimpleName(), "***interstitial showing...");
                interstitialAd.show();
            } catch (Exception e) {
                // Any exception from show() becomes a show failure carrying its message instead of
                // propagating to the caller.
                listener.onMediaShowFailed(e.getMessage());
            }
        } else {
            listener.onMediaShowFailed("no ad loaded");
        }
    }

    @Override
    public MediaType getType() {
        return MediaType.ADMOB;
    }

    @Override
    public void setContent(String content) {
        //do nothing
    }

    /**
     * setContent ignores its argument and content always comes from the instruction, so the
     * content cannot drift from the ad unit id.
     */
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
    public void destroyInterstitial() {
        if (interstitialAd != null) {
            cleanupAfterLoad();
            interstitialAd = null;
        }
    }

    @Override
    public boolean isMediaLoaded() {
        return interstitialAd != null && interstitialAd.isLoaded();
    }

    @Override
    public ActivityMatcher getActivityMatcher() {
        return new ClassMatcher(AdActivity.class);
    }
}
