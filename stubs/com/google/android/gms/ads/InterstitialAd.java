// Stand-in for Google Mobile Ads' InterstitialAd (com.google.android.gms.ads), with no network:
// loadAd reports loaded (or, without an ad unit id, an invalid request) to the AdListener on the
// main looper; show() opens the placeholder AdActivity, whose first showing reports opened, a tap
// on the ad left-application, and its close closed. An ad shows once.
package com.google.android.gms.ads;

import android.content.Context;

import standin.ads.PlaceholderAdActivity;

public final class InterstitialAd {
    static final int ERROR_CODE_INVALID_REQUEST = 1;

    private final Context context;
    private AdListener adListener;
    private String adUnitId;
    private boolean loading;
    private boolean loaded;

    public InterstitialAd(Context context) {
        this.context = context;
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void loadAd(AdRequest request) {
        if (loading || loaded) {
            return;
        }
        loading = true;
        PlaceholderAdActivity.post(() -> {
            loading = false;
            boolean valid = adUnitId != null && !adUnitId.isEmpty();
            loaded = valid;
            AdListener listener = adListener;
            if (listener == null) {
                return;
            }
            if (valid) {
                listener.onAdLoaded();
            } else {
                listener.onAdFailedToLoad(ERROR_CODE_INVALID_REQUEST);
            }
        });
    }

    public void show() {
        if (!loaded) {
            return;
        }
        loaded = false;
        PlaceholderAdActivity.open(context, AdActivity.class, "Ad " + adUnitId, new PlaceholderAdActivity.Events() {
            @Override
            public void onShown() {
                AdListener listener = adListener;
                if (listener != null) {
                    listener.onAdOpened();
                }
            }

            @Override
            public void onClicked() {
                AdListener listener = adListener;
                if (listener != null) {
                    listener.onAdLeftApplication();
                }
            }

            @Override
            public void onClosed() {
                AdListener listener = adListener;
                if (listener != null) {
                    listener.onAdClosed();
                }
            }
        });
    }
}
