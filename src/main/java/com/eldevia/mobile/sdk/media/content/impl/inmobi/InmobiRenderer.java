/*
 * Loads and shows an InMobi interstitial whose ad unit id is the instruction's media parameter.
 * The interstitial is created on the first load through the shared creator and reused afterwards.
 * Each load attaches a fresh callback adapter, so events reach the latest lifecycle listener.
 * Readiness checks, showing and destroying all act on that one held interstitial, and destroying
 * only drops the reference so the next load creates a new one.
 */
package com.eldevia.mobile.sdk.media.content.impl.inmobi;

import android.content.Context;

import com.inmobi.ads.InMobiInterstitial;
import com.inmobi.rendering.InMobiAdActivity;
import com.eldevia.logging.Logger;
import com.eldevia.mobile.sdk.android.activity.ActivityMatcher;
import com.eldevia.mobile.sdk.android.activity.ClassMatcher;
import com.eldevia.mobile.sdk.data.domain.MediaInstruction;
import com.eldevia.mobile.sdk.data.domain.MediaType;
import com.eldevia.mobile.sdk.media.MediaLifeCycleListener;
import com.eldevia.mobile.sdk.media.content.AbstractMediaRenderer;
import com.eldevia.mobile.sdk.media.content.MediaRequest;

public class InmobiRenderer extends AbstractMediaRenderer<String> {

    private InmobiInterstitialCreator interstitialCreator;
    /**
     * Null before the first load, after the creator rejects the ad unit id, and after
     * destroyInterstitial.
     */
    private InMobiInterstitial interstitial;
    private final Logger logger;

    InmobiRenderer(final MediaInstruction mediaInstruction, final Logger logger, final InmobiInterstitialCreator interstitialCreator) {
        super(mediaInstruction);
        this.logger = logger;
        this.interstitialCreator = interstitialCreator;
    }


    @Override
    public void cleanupAfterLoad() {
        // Nothing to clean up after load
    }

    @Override
    public void load(final Context context, final MediaRequest mediaRequest, final MediaLifeCycleListener lifecycleListener) {
        final String adUnitId = getContent();
        logger.i("InmobiRenderer", "Loading Inmobi Interstitial with ad unit id [" + adUnitId + "]");

        final InmobiInterstitialListener mediatedInterstitialListener = new InmobiInterstitialListener(logger, lifecycleListener, getInstruction(), adUnitId);

        // A reused interstitial only gets the new listener and is not loaded again here; it is
        // reported below only if it is already ready.
        if (interstitial != null) {
            interstitial.setInterstitialAdListener(mediatedInterstitialListener);
        } else {
            interstitial = interstitialCreator.createInterstitial(context, mediaRequest, lifecycleListener, adUnitId, mediatedInterstitialListener
                    , logger);
            // The creator has already reported the failure when it returns null
            if (interstitial != null) {
                interstitial.load();
            }
        }

        // Covers an interstitial that was ready before this call, so the new listener learns of
        // the loaded ad directly.
        if (isMediaLoaded()) {
            logger.i("InmobiRenderer", "Inmobi Interstitial ad already loaded");
            mediatedInterstitialListener.onAdLoadSucceeded(interstitial);
        }
    }

    @Override
    public void setContent(final String s) {
        // In mediated content, we always get the Ad Unit ID from the instruction, not from injection
    }

    @Override
    public MediaType getType() {
        return MediaType.INMOBI;
    }

    @Override
    public String getContent() {
        return getInstruction().getMediaParameter();
    }

    @Override
    public ActivityMatcher getActivityMatcher() {
        // Identifies the activity the InMobi SDK shows its ad in by its class.
        return new ClassMatcher(InMobiAdActivity.class);
    }

    @Override
    public boolean isMediaLoaded() {
        return interstitial != null && interstitial.isReady();
    }

    @Override
    protected void showInterstitial(final Context context, final MediaLifeCycleListener lifecycleListener) {

        //Show the ad if available only
        if (interstitial.isReady()) {
            try {
                //Interstitial ad ready to be shown. Show it
                logger.i("InmobiRenderer", "***interstitial showing...");
                interstitial.show();
            } catch (Exception e) {
                lifecycleListener.onMediaShowFailed(e.getMessage());
            }
        } else {
            //Interstitial ad was not ready to be shown
            lifecycleListener.onMediaShowFailed("no ad loaded");
        }
    }

    @Override
    protected void destroyInterstitial() {
        if (interstitial != null) {
            // Only the reference is cleared; no InMobi call is made on the interstitial here.
            interstitial = null;
        }
    }

}
