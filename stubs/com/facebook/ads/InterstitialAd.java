// Stand-in for Facebook Audience Network's InterstitialAd (com.facebook.ads), with no network:
// loadAd reports loaded (or, without a placement id, an error) to the listener on the main looper;
// show() opens the placeholder AudienceNetworkActivity, whose first showing reports displayed and
// an impression, a tap on the ad clicked, and its close dismissed. An ad shows once.
package com.facebook.ads;

import android.content.Context;

import standin.ads.PlaceholderAdActivity;

public class InterstitialAd implements Ad {
    private final Context context;
    private final String placementId;
    private InterstitialAdListener listener;
    private boolean loading;
    private boolean loaded;
    private boolean destroyed;

    public InterstitialAd(Context context, String placementId) {
        this.context = context;
        this.placementId = placementId;
    }

    public void setAdListener(InterstitialAdListener listener) {
        this.listener = listener;
    }

    public boolean isAdLoaded() {
        return loaded && !destroyed;
    }

    public void loadAd() {
        if (destroyed || loading || loaded) {
            return;
        }
        loading = true;
        PlaceholderAdActivity.post(() -> {
            loading = false;
            if (destroyed) {
                return;
            }
            // Any non-empty placement id loads here with no request made, unlike Audience Network,
            // which fetches the ad from its servers and can fail for other reasons.
            boolean valid = placementId != null && !placementId.isEmpty();
            loaded = valid;
            InterstitialAdListener current = listener;
            if (current == null) {
                return;
            }
            if (valid) {
                current.onAdLoaded(this);
            } else {
                current.onError(this, new AdError(AdError.NO_PLACEMENT_ERROR_CODE, "No placement id"));
            }
        });
    }

    public boolean show() {
        if (!isAdLoaded()) {
            return false;
        }
        loaded = false;
        // A plain placeholder screen opens here rather than the ad creative that Audience Network
        // shows.
        PlaceholderAdActivity.open(context, AudienceNetworkActivity.class, "Ad " + placementId, new PlaceholderAdActivity.Events() {
            @Override
            public void onShown() {
                InterstitialAdListener current = listener;
                if (current != null) {
                    current.onInterstitialDisplayed(InterstitialAd.this);
                    current.onLoggingImpression(InterstitialAd.this);
                }
            }

            @Override
            public void onClicked() {
                InterstitialAdListener current = listener;
                if (current != null) {
                    current.onAdClicked(InterstitialAd.this);
                }
            }

            @Override
            public void onClosed() {
                InterstitialAdListener current = listener;
                if (current != null) {
                    current.onInterstitialDismissed(InterstitialAd.this);
                }
            }
        });
        return true;
    }

    @Override
    public void destroy() {
        destroyed = true;
        loaded = false;
        listener = null;
    }
}
