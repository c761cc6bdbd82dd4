/*
 * Loads and shows AppLovin interstitials for one mediation instruction, using the SDK key from the
 * plan. load gets an SDK instance, builds an interstitial dialog wired with display and click
 * listeners, and requests the next interstitial ad through a separate load listener that keeps the
 * received ad. showInterstitial then renders that stored ad on the dialog. Cleanup detaches the
 * dialog's listeners so that no further events reach the lifecycle listener.
 */
package com.eldevia.mobile.sdk.media.content.impl.applovin;

import android.content.Context;

import com.applovin.adview.AppLovinInterstitialActivity;
import com.applovin.adview.AppLovinInterstitialAd;
import com.applovin.adview.AppLovinInterstitialAdDialog;
import com.applovin.sdk.AppLovinAdSize;
import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkSettings;
import com.eldevia.logging.Logger;
import com.eldevia.mobile.sdk.android.activity.ActivityMatcher;
import com.eldevia.mobile.sdk.android.activity.ClassMatcher;
import com.eldevia.mobile.sdk.data.domain.MediaInstruction;
import com.eldevia.mobile.sdk.data.domain.MediaType;
import com.eldevia.mobile.sdk.data.domain.Plan;
import com.eldevia.mobile.sdk.media.MediaLifeCycleListener;
import com.eldevia.mobile.sdk.media.content.AbstractMediaRenderer;
import com.eldevia.mobile.sdk.media.content.MediaRequest;

/**
 * Renderer for AppLovin's interstitial advertisements.
 */
public class AppLovinRenderer extends AbstractMediaRenderer<String> {

    private final Logger logger;
    private final Plan plan;
    /**
     * Holds the load result between load and show and is replaced on every load.
     */
    private AppLovinAdListenerImpl adListener;
    private AppLovinInterstitialAdDialog interstitialAdDialog;

    public AppLovinRenderer(MediaInstruction instruction, Logger logger, Plan plan) {
        super(instruction);
        this.logger = logger;
        this.plan = plan;
    }

    @Override
    public void load(Context context, final MediaRequest request, final MediaLifeCycleListener listener) {
        logger.i("AppLovinRenderer", "interstitial load...");
        // Each load passes a new, default AppLovinSdkSettings object together with the plan's key.
        AppLovinSdk appLovinSdk = createSdk(context, plan);
        // The display and click listeners go on the dialog, while load results go through the
        // adListener passed to loadNextAd.
        interstitialAdDialog = createInterstitialDialog(context, appLovinSdk, logger, listener);
        adListener = new AppLovinAdListenerImpl(logger, listener, getInstruction());
        appLovinSdk.getAdService().loadNextAd(AppLovinAdSize.INTERSTITIAL, adListener);
    }

    @Override
    public MediaType getType() {
        // Taken from the instruction rather than a fixed constant, unlike the AOL renderer.
        return getInstruction().getMediaType();
    }

    @Override
    public String getContent() {
        return getInstruction().getMediaParameter();
    }

    @Override
    public void setContent(String content) {
    }

    @Override
    public void cleanupAfterLoad() {
        // Covers the case where cleanup runs before load has created a dialog.
        if (interstitialAdDialog != null) {
            logger.i("AppLovinRenderer", "Removing all configured listeners...");
            interstitialAdDialog.setAdDisplayListener(null);
            interstitialAdDialog.setAdClickListener(null);
            interstitialAdDialog.setAdLoadListener(null);
        }
    }

    @Override
    public ActivityMatcher getActivityMatcher() {
        return new ClassMatcher(AppLovinInterstitialActivity.class);
    }

    /**
     * True only after the load listener has received an ad; a failed or pending load leaves it
     * false.
     */
    @Override
    public boolean isMediaLoaded() {
        return adListener != null && adListener.isAdLoaded();
    }

    @Override
    protected void showInterstitial(Context context, MediaLifeCycleListener listener) {
        if (!isMediaLoaded()) {
            listener.onMediaShowFailed("Failed to show AppLovin ad because ad was not loaded");
            return;
        }
        // Shown and dismissed events come back through the AppLovinAdDisplayListenerImpl attached
        // when the dialog was created.
        interstitialAdDialog.showAndRender(adListener.getApplovinAd());
    }

    @Override
    protected void destroyInterstitial() {
        // The dialog's listeners are detached before the dialog reference is dropped.
        cleanupAfterLoad();
        interstitialAdDialog = null;
    }

    private AppLovinSdk createSdk(Context context, Plan plan) {
        AppLovinSdkSettings appLovinSdkSettings = new AppLovinSdkSettings();
        return AppLovinSdk.getInstance(plan.getAdNetworkConfiguration().getApplovinSdkKey(),
                appLovinSdkSettings, context);
    }

    /**
     * Creates interstitial dialog with hooked-up ad-listeners
     *
     * @param context Context to use for creating interstitial dialog
     * @param appLovinSdk Related applovin sdk
     * @param logger  Logger to dispatch events to and hook into listeners
     * @return Initialized interstitial ad dialog
     */
    private AppLovinInterstitialAdDialog createInterstitialDialog(Context context, AppLovinSdk appLovinSdk,
                                                                  Logger logger, MediaLifeCycleListener listener) {
        // Also stores the dialog in the field, so the field is already set before load assigns the
        // return value.
        interstitialAdDialog = AppLovinInterstitialAd.create(appLovinSdk, context);
        interstitialAdDialog.setAdDisplayListener(new AppLovinAdDisplayListenerImpl(logger, listener));
        interstitialAdDialog.setAdClickListener(new AppLovinAdClickListenerImpl(logger, listener));
        return interstitialAdDialog;
    }
}
