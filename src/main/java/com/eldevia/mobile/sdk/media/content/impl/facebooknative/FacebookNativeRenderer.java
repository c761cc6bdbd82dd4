/*
 * Shows an Audience Network native ad full screen in FacebookNativeActivity. The renderer
 * registers itself on the EventBus when built and unregisters in destroyInterstitial. In between,
 * an AdDismissed event calls onDismissed, which tells the stored listener and then tears
 * everything down. load and show mirror the interstitial renderer, but load asks the SDK to cache
 * all media and show checks first that the ad is loaded.
 */
package com.eldevia.mobile.sdk.media.content.impl.facebooknative;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.VisibleForTesting;

import com.facebook.ads.NativeAd;
import com.eldevia.logging.Logger;
import com.eldevia.mobile.sdk.android.activity.ActivityMatcher;
import com.eldevia.mobile.sdk.android.activity.ClassMatcher;
import com.eldevia.mobile.sdk.data.domain.MediaInstruction;
import com.eldevia.mobile.sdk.data.domain.MediaType;
import com.eldevia.mobile.sdk.media.MediaLifeCycleListener;
import com.eldevia.mobile.sdk.media.content.AbstractMediaRenderer;
import com.eldevia.mobile.sdk.media.content.MediaRequest;
import com.eldevia.mobile.sdk.media.content.impl.direct.html.events.AdDismissed;

import java.lang.ref.WeakReference;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class FacebookNativeRenderer extends AbstractMediaRenderer<String> {

    private NativeAd nativeAd;
    /**
     * Kept in a field because dismissal arrives through the EventBus rather than the SDK. It stays
     * null until load runs.
     */
    private FacebookNativeAdListener adListener;
    private final EventBus eventBus;
    private final Logger logger;

    FacebookNativeRenderer(MediaInstruction instruction, NativeAd nativeAd, EventBus eventBus, Logger logger) {
        super(instruction);
        this.nativeAd = nativeAd;
        this.eventBus = eventBus;
        this.logger = logger;
        // Registration happens in the constructor, so an instance stays subscribed until
        // destroyInterstitial runs. Any AdDismissed posted on this bus reaches every instance
        // registered at that moment.
        this.eventBus.register(this);
    }

    @Override
    public void load(Context context, MediaRequest mediaRequest, MediaLifeCycleListener lifeCycleListener) {
        logger.i("FacebookNativeRenderer", "interstitial load...");
        adListener = new FacebookNativeAdListener(lifeCycleListener, getInstruction(), getContent());
        nativeAd.setAdListener(adListener);

        if (nativeAd.isAdLoaded()) {
            logger.i("FacebookNativeRenderer", "ALREADY LOADED");
            // Reports success at once through the new listener instead of fetching again.
            adListener.onAdLoaded(nativeAd);
        }
        else {
            logger.i("FacebookNativeRenderer", "LOADING");
            // MediaCacheFlag.ALL asks the SDK to pre-cache all of the ad's media as part of the
            // load.
            nativeAd.loadAd(NativeAd.MediaCacheFlag.ALL);
        }
    }

    @Override
    public MediaType getType() {
        return MediaType.FACEBOOK_NATIVE;
    }

    @Override
    public String getContent() {
        return getInstruction().getMediaParameter();
    }

    @Override
    public void setContent(String content) {
        // Content always comes from the instruction, so this setter only logs.
        logger.i("FacebookNativeRenderer", "setContent on facebook native renderer not implemented...");
    }

    @Override
    public void cleanupAfterLoad() {
        if (nativeAd != null) {
            nativeAd.setAdListener(null);
        }
    }

    @Override
    public ActivityMatcher getActivityMatcher() {
        return new ClassMatcher(FacebookNativeActivity.class);
    }

    @Override
    protected void showInterstitial(Context context, MediaLifeCycleListener lifeCycleListener) {
        // Rejects a destroyed or unloaded ad before any activity is launched, so the activity is
        // never started without a loaded ad.
        if (nativeAd == null || !nativeAd.isAdLoaded()) {
            lifeCycleListener.onMediaShowFailed("Failed to show FB Native ad because ad was not loaded");
            return;
        }
        try {
            logger.i("FacebookNativeRenderer", "***interstitial showing...");
            // Weak, so the static reference does not keep the ad alive once this renderer destroys
            // it.
            FacebookNativeActivity.setNativeAdRef(new WeakReference<>(nativeAd));
            final Intent intent = new Intent(context, FacebookNativeActivity.class);
            // start the activity in a new task
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } catch (Exception e) {
            // getMessage may be null, in which case the failure is reported with a null message.
            lifeCycleListener.onMediaShowFailed(e.getMessage());
        }
    }

    @Subscribe
    @SuppressWarnings("unused") // invoked by EventBus
    public void onDismissed(AdDismissed adDismissed) {
        logger.i("FacebookNativeRenderer", "***interstitial going away...");
        if (adListener != null) {
            adListener.onDismissed();
        }
        else {
            logger.i("FacebookNativeRenderer", "***adListener was null. This makes me sad. :(");
        }
        // Runs even when no listener was set, so a dismissal always unregisters this instance and
        // releases the ad.
        destroyInterstitial();
    }

    @Override
    protected void destroyInterstitial() {
        // On a second call the ad part is skipped, but unregister below still runs.
        if (nativeAd != null) {
            cleanupAfterLoad();
            nativeAd.destroy();
            nativeAd = null;
        }
        eventBus.unregister(this);
    }

    @Override
    public boolean isMediaLoaded() {
        // Returns false once destroyInterstitial has cleared the ad.
        return nativeAd != null && nativeAd.isAdLoaded();
    }

    @VisibleForTesting
    protected NativeAd getInterstitial() {
        return nativeAd;
    }
}
