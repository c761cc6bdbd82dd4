// Stand-in for Millennial Media's (AOL) InterstitialAd, with no network: createInstance needs an
// initialized MMSDK and a placement id; load reports loaded to the InterstitialListener on the main
// looper; show(Context) opens the placeholder MMActivity, whose first showing reports shown, a tap
// on the ad clicked, and its close closed. An ad shows once; destroy drops the listener.
package com.millennialmedia;

import android.content.Context;

import com.millennialmedia.internal.MMActivity;

import standin.ads.PlaceholderAdActivity;

/**
 * Unlike the Millennial Media SDK, this stub requests nothing over the network: load always
 * succeeds after one main-looper turn, and onLoadFailed, onShowFailed, onAdLeftApplication and
 * onExpired are never called.
 */
public class InterstitialAd {

    public interface InterstitialListener {
        void onLoaded(InterstitialAd interstitialAd);

        void onLoadFailed(InterstitialAd interstitialAd, InterstitialErrorStatus errorStatus);

        void onShown(InterstitialAd interstitialAd);

        void onShowFailed(InterstitialAd interstitialAd, InterstitialErrorStatus errorStatus);

        void onClosed(InterstitialAd interstitialAd);

        void onClicked(InterstitialAd interstitialAd);

        void onAdLeftApplication(InterstitialAd interstitialAd);

        void onExpired(InterstitialAd interstitialAd);
    }

    public static class InterstitialErrorStatus {
        private final String description;

        InterstitialErrorStatus(String description) {
            this.description = description;
        }

        public String getDescription() {
            return description;
        }
    }

    public static class InterstitialAdMetadata {
    }

    private final String placementId;
    private InterstitialListener listener;
    private boolean loading;
    private boolean ready;
    private boolean destroyed;

    private InterstitialAd(String placementId) {
        this.placementId = placementId;
    }

    public static InterstitialAd createInstance(String placementId) throws MMException {
        MMSDK.requireInitialized();
        if (placementId == null || placementId.isEmpty()) {
            throw new MMException("Unable to create instance, placement ID is empty");
        }
        return new InterstitialAd(placementId);
    }

    public void setListener(InterstitialListener listener) {
        this.listener = listener;
    }

    public void load(Context context, InterstitialAdMetadata metadata) {
        if (destroyed || loading || ready) {
            return;
        }
        loading = true;
        PlaceholderAdActivity.post(() -> {
            loading = false;
            if (destroyed) {
                return;
            }
            ready = true;
            InterstitialListener current = listener;
            if (current != null) {
                current.onLoaded(this);
            }
        });
    }

    public boolean isReady() {
        return ready && !destroyed;
    }

    public void show(Context context) throws MMException {
        if (!isReady()) {
            throw new MMException("Unable to show interstitial, not loaded");
        }
        ready = false;
        PlaceholderAdActivity.open(context, MMActivity.class, "Ad " + placementId, new PlaceholderAdActivity.Events() {
            @Override
            public void onShown() {
                InterstitialListener current = listener;
                if (current != null) {
                    current.onShown(InterstitialAd.this);
                }
            }

            @Override
            public void onClicked() {
                InterstitialListener current = listener;
                if (current != null) {
                    current.onClicked(InterstitialAd.this);
                }
            }

            @Override
            public void onClosed() {
                InterstitialListener current = listener;
                if (current != null) {
                    current.onClosed(InterstitialAd.this);
                }
            }
        });
    }

    public void destroy() {
        destroyed = true;
        ready = false;
        listener = null;
    }
}
