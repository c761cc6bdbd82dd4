/*
 * Wraps an Audience Network InterstitialAd. load attaches a FacebookAdListener. If the ad already
 * holds a loaded ad, it reports success at once through that listener instead of fetching again;
 * otherwise loadAd starts the fetch. Showing hands the ad to
 * FacebookAudienceNetworkInNewTaskActivity through a static weak reference and launches that
 * activity in a new task; any exception there becomes a show failure. The content is the
 * instruction's media parameter and cannot be replaced.
 */
package com.eldevia.mobile.sdk.media.content.impl.facebook;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.VisibleForTesting;

import com.facebook.ads.AudienceNetworkActivity;
import com.facebook.ads.InterstitialAd;
import com.eldevia.logging.Logger;
import com.eldevia.mobile.sdk.android.activity.ActivityMatcher;
import com.eldevia.mobile.sdk.android.activity.ClassMatcher;
import com.eldevia.mobile.sdk.data.domain.MediaInstruction;
import com.eldevia.mobile.sdk.data.domain.MediaType;
import com.eldevia.mobile.sdk.media.MediaLifeCycleListener;
import com.eldevia.mobile.sdk.media.content.AbstractMediaRenderer;
import com.eldevia.mobile.sdk.media.content.MediaRequest;

import java.lang.ref.WeakReference;

public class FacebookRenderer extends AbstractMediaRenderer<String> {

    private final Logger logger;
    /**
     * Set to null by destroyInterstitial; every later null check relies on that.
     */
    private InterstitialAd interstitial;

    FacebookRenderer(MediaInstruction instruction, InterstitialAd interstitial, Logger logger) {
        super(instruction);
        this.logger = logger;
        this.interstitial = interstitial;
    }

    @Override
    public void load(Context context, MediaRequest mediaRequest, MediaLifeCycleListener lifeCycleListener) {
        logger.i("FacebookRenderer", "interstitial load...");
        // getContent here is the instruction's media parameter, not markup.
        FacebookAdListener facebookAdListener = new FacebookAdListener(lifeCycleListener, getInstruction(), getContent());
        interstitial.setAdListener(facebookAdListener);

        if(interstitial.isAdLoaded()) {
            logger.i("FacebookRenderer", "ALREADY LOADED");
            // Passing the interstitial itself as the Ad lets the listener act exactly as if the
            // SDK had signalled the load.
            facebookAdListener.onAdLoaded(interstitial);
        } else {
            logger.i("FacebookRenderer", "LOADING");
            interstitial.loadAd();
        }
    }

    @Override
    protected void showInterstitial(Context context, MediaLifeCycleListener lifeCycleListener) {
        try {
            logger.i("FacebookRenderer", "***interstitial showing...");
            // Stored before the intent is sent, so it is in place when the activity launches.
            // Being weak, it does not keep the ad alive once this renderer drops it.
            FacebookAudienceNetworkInNewTaskActivity.setInterstitialAdRef(new WeakReference<>(interstitial));
            final Intent intent = new Intent(context, FacebookAudienceNetworkInNewTaskActivity.class);
            // start the ad activity in a new task
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // Starting from a context that is not an Activity needs the new-task flag set above.
            // Launch errors fall into the catch below.
            context.startActivity(intent);
        } catch (Exception e) {
            // getMessage may be null, in which case the failure is reported with a null message.
            lifeCycleListener.onMediaShowFailed(e.getMessage());
        }
    }

    @Override
    public MediaType getType() {
        return MediaType.FACEBOOK;
    }

    @Override
    public String getContent() {
        return getInstruction().getMediaParameter();
    }

    /**
     * Left empty because getContent is always derived from the instruction.
     */
    @Override
    public void setContent(String content) {}

    @Override
    public void cleanupAfterLoad() {
        if (interstitial != null) {
            interstitial.setAdListener(null);
        }
    }

    @Override
    public void destroyInterstitial() {
        // The guard means cleanup and destroy run at most once, on the first call.
        if (interstitial != null) {
            cleanupAfterLoad();
            interstitial.destroy();
            interstitial = null;
        }
    }

    @Override
    public boolean isMediaLoaded() {
        return interstitial != null && interstitial.isAdLoaded();
    }

    @Override
    public ActivityMatcher getActivityMatcher() {
        // Matches the SDK's own AudienceNetworkActivity class.
        return new ClassMatcher(AudienceNetworkActivity.class );
    }

    @VisibleForTesting
    protected InterstitialAd getInterstitial() {
        // Returns null after destroyInterstitial.
        return interstitial;
    }
}
