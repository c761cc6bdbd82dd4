// Stand-in for MoPub's mobileads.MoPubInterstitial, with no network: load() loads through the
// AdViewController of its interstitial view (replaceable with setInterstitialView) and reports
// loaded or failed to the listener on the main looper; show() opens the placeholder MoPubActivity,
// whose first showing reports shown, a tap on the ad clicked, and its close dismissed. An ad shows
// once; destroy drops the listener.
package com.mopub.mobileads;

import android.content.Context;

import com.mopub.network.AdResponse;

import standin.ads.PlaceholderAdActivity;

public class MoPubInterstitial {

    public interface InterstitialAdListener {
        void onInterstitialLoaded(MoPubInterstitial interstitial);

        void onInterstitialFailed(MoPubInterstitial interstitial, MoPubErrorCode errorCode);

        void onInterstitialShown(MoPubInterstitial interstitial);

        void onInterstitialClicked(MoPubInterstitial interstitial);

        void onInterstitialDismissed(MoPubInterstitial interstitial);
    }

    private final Context mContext;
    private MoPubInterstitialView mInterstitialView;
    private InterstitialAdListener mListener;
    private boolean mReady;
    private boolean mDestroyed;

    public MoPubInterstitial(Context context, String adUnitId) {
        mContext = context;
        mInterstitialView = new MoPubInterstitialView(getAppContext());
        AdViewController controller = new AdViewController(getAppContext(), mInterstitialView);
        controller.setAdUnitId(adUnitId);
        mInterstitialView.mAdViewController = controller;
    }

    public Context getAppContext() {
        Context app = mContext.getApplicationContext();
        return app != null ? app : mContext;
    }

    public void setInterstitialView(MoPubInterstitialView interstitialView) {
        mInterstitialView = interstitialView;
    }

    public void setInterstitialAdListener(InterstitialAdListener listener) {
        mListener = listener;
    }

    public void setKeywords(String keywords) {
        AdViewController controller = mInterstitialView.mAdViewController;
        if (controller != null) {
            controller.setKeywords(keywords);
        }
    }

    public AdResponse getAdResponse() {
        AdViewController controller = mInterstitialView.mAdViewController;
        return controller == null ? null : controller.getAdResponse();
    }

    public boolean isReady() {
        return mReady && !mDestroyed;
    }

    public void load() {
        if (mDestroyed) {
            return;
        }
        mReady = false;
        // Loading here never reaches a server, unlike MoPub, which requests an ad for the unit.
        mInterstitialView.loadAd();
    }

    public boolean show() {
        if (!isReady()) {
            return false;
        }
        mReady = false;
        String adUnitId = getAdResponse() != null ? getAdResponse().getAdUnitId() : "";
        // Opens the placeholder screen directly, unlike MoPub, which shows the ad through the
        // loaded custom event interstitial.
        PlaceholderAdActivity.open(mContext, MoPubActivity.class, "Ad " + adUnitId, new PlaceholderAdActivity.Events() {
            @Override
            public void onShown() {
                InterstitialAdListener listener = mListener;
                if (listener != null) {
                    listener.onInterstitialShown(MoPubInterstitial.this);
                }
            }

            @Override
            public void onClicked() {
                InterstitialAdListener listener = mListener;
                if (listener != null) {
                    listener.onInterstitialClicked(MoPubInterstitial.this);
                }
            }

            @Override
            public void onClosed() {
                InterstitialAdListener listener = mListener;
                if (listener != null) {
                    listener.onInterstitialDismissed(MoPubInterstitial.this);
                }
            }
        });
        return true;
    }

    /**
     * Only flags and the listener are reset here; MoPub's destroy also tears down the interstitial
     * view.
     */
    public void destroy() {
        mDestroyed = true;
        mReady = false;
        mListener = null;
    }

    /** The view the interstitial loads through; it hands the outcome to the interstitial's listener. */
    public class MoPubInterstitialView extends MoPubView {

        public MoPubInterstitialView(Context context) {
            super(context);
        }

        @Override
        void adLoaded() {
            if (mDestroyed) {
                return;
            }
            mReady = true;
            InterstitialAdListener listener = mListener;
            if (listener != null) {
                listener.onInterstitialLoaded(MoPubInterstitial.this);
            }
        }

        @Override
        void adFailed(MoPubErrorCode errorCode) {
            InterstitialAdListener listener = mListener;
            if (listener != null && !mDestroyed) {
                listener.onInterstitialFailed(MoPubInterstitial.this, errorCode);
            }
        }
    }
}
