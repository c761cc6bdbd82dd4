/*
 * Builds an interstitial whose view is driven by a CacheableAdViewController, which is either
 * passed in or created here. The main constructor creates a MoPubCachableInterstitialView, turns
 * off auto refresh on the controller, and gives it the ad unit id and the view. It then injects
 * the controller into the view and registers the view with the base class. The two shorter
 * constructors differ only in the controller they create, using either the default host or a given
 * one.
 */
package com.mopub.mobileads;

import android.content.Context;
import android.support.annotation.NonNull;

public class MoPubCacheableInterstitial extends MoPubInterstitial {

    private final MoPubCachableInterstitialView interstitialView;
    private CacheableAdViewController cacheableController;

    public MoPubCacheableInterstitial(@NonNull Context context, @NonNull String adUnitId, CacheableAdViewController cacheableController) {
        super(context, adUnitId);

        this.cacheableController = cacheableController;

        interstitialView = new MoPubCachableInterstitialView(getAppContext());
        // Auto refresh is turned off before the controller is attached to any view.
        this.cacheableController.setShouldAllowAutoRefresh(false);
        this.cacheableController.setAdUnitId(adUnitId);
        this.cacheableController.setMoPubView(interstitialView);
        // Controller and view now reference each other, and both links are set before the view is
        // handed to setInterstitialView.
        interstitialView.setAdViewController(this.cacheableController);
        setInterstitialView(interstitialView);
    }

    public MoPubCacheableInterstitial(@NonNull Context context, @NonNull String adUnitId) {
        this(context, adUnitId, new CacheableAdViewController(context));
    }

    public MoPubCacheableInterstitial(@NonNull Context context, @NonNull String adUnitId, String host) {
        this(context, adUnitId, new CacheableAdViewController(context, host));
    }

    public class MoPubCachableInterstitialView extends MoPubInterstitialView {
        public MoPubCachableInterstitialView(Context context) {
            super(context);
        }

        /**
         * Replaces mAdViewController, so the view uses the outer class's
         * CacheableAdViewController.
         */
        public void setAdViewController(AdViewController adViewController) {
            mAdViewController = adViewController;
        }
    }
}
