// Stand-in for Smaato SOMA's interstitial.Interstitial, with no network: asyncLoadNewBanner
// reports ready-to-show to the listener on the main looper, or failed-to-load when the ad
// settings lack a publisher or ad space id; show() reports will-show and opens the placeholder
// InterstitialActivity, where a tap on the ad reports will-open-landing-page and its close
// will-close. An ad shows once; destroy drops the listener.
package com.smaato.soma.interstitial;

import android.content.Context;

import com.smaato.soma.AdSettings;
import com.smaato.soma.internal.requests.settings.UserSettings;

import standin.ads.PlaceholderAdActivity;

public class Interstitial {
    private final Context context;
    private final AdSettings adSettings = new AdSettings();
    private final UserSettings userSettings = new UserSettings();
    private InterstitialAdListener listener;
    private boolean locationUpdateEnabled = true;
    private boolean loading;
    private boolean ready;
    private boolean destroyed;

    public Interstitial(Context context) {
        this.context = context;
    }

    public void setInterstitialAdListener(InterstitialAdListener listener) {
        this.listener = listener;
    }

    public AdSettings getAdSettings() {
        return adSettings;
    }

    public UserSettings getUserSettings() {
        return userSettings;
    }

    /**
     * In this stub the location setting is stored but never read.
     */
    public void setLocationUpdateEnabled(boolean enabled) {
        this.locationUpdateEnabled = enabled;
    }

    public void asyncLoadNewBanner() {
        if (destroyed || loading) {
            return;
        }
        loading = true;
        ready = false;
        // No network request is made in this stub: the result depends only on the ad settings, and
        // both a publisher id and an ad space id above zero mean ready.
        PlaceholderAdActivity.post(() -> {
            loading = false;
            if (destroyed) {
                return;
            }
            boolean valid = adSettings.getPublisherId() > 0 && adSettings.getAdspaceId() > 0;
            ready = valid;
            InterstitialAdListener current = listener;
            if (current == null) {
                return;
            }
            if (valid) {
                current.onReadyToShow();
            } else {
                current.onFailedToLoadAd();
            }
        });
    }

    public boolean isInterstitialReady() {
        return ready && !destroyed;
    }

    public void show() {
        if (!isInterstitialReady()) {
            return;
        }
        ready = false;
        InterstitialAdListener before = listener;
        if (before != null) {
            before.onWillShow();
        }
        PlaceholderAdActivity.open(context, InterstitialActivity.class, "Ad " + adSettings.getAdspaceId(), new PlaceholderAdActivity.Events() {
            @Override
            public void onShown() {
            }

            @Override
            public void onClicked() {
                InterstitialAdListener current = listener;
                if (current != null) {
                    current.onWillOpenLandingPage();
                }
            }

            @Override
            public void onClosed() {
                InterstitialAdListener current = listener;
                if (current != null) {
                    current.onWillClose();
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
