// Stand-in for InMobi's InMobiInterstitial (com.inmobi.ads), with no network: load() reports
// received and load succeeded to the listener on the main looper, or a failure while InMobiSdk is
// not initialized; show() opens the placeholder InMobiAdActivity, whose first showing reports
// displayed, a tap on the ad an interaction and user-left-application (its click is handed to the
// click pinger), and its close dismissed. An ad shows once.
package com.inmobi.ads;

import android.content.Context;

import com.inmobi.rendering.InMobiAdActivity;
import com.inmobi.rendering.click.c;
import com.inmobi.sdk.InMobiSdk;

import java.util.HashMap;
import java.util.Map;

import standin.ads.PlaceholderAdActivity;

public final class InMobiInterstitial {

    public interface InterstitialAdListener2 {
        void onAdLoadFailed(InMobiInterstitial ad, InMobiAdRequestStatus status);

        void onAdReceived(InMobiInterstitial ad);

        void onAdLoadSucceeded(InMobiInterstitial ad);

        void onAdRewardActionCompleted(InMobiInterstitial ad, Map<Object, Object> rewards);

        void onAdDisplayFailed(InMobiInterstitial ad);

        void onAdWillDisplay(InMobiInterstitial ad);

        void onAdDisplayed(InMobiInterstitial ad);

        void onAdInteraction(InMobiInterstitial ad, Map<Object, Object> params);

        void onAdDismissed(InMobiInterstitial ad);

        void onUserLeftApplication(InMobiInterstitial ad);
    }

    private final Context context;
    private final long placementId;
    private InterstitialAdListener2 listener;
    private boolean loading;
    private boolean ready;

    public InMobiInterstitial(Context context, long placementId, InterstitialAdListener2 listener) {
        this.context = context;
        this.placementId = placementId;
        this.listener = listener;
    }

    public void setInterstitialAdListener(InterstitialAdListener2 listener) {
        this.listener = listener;
    }

    public void load() {
        if (loading || ready) {
            return;
        }
        loading = true;
        PlaceholderAdActivity.post(() -> {
            loading = false;
            InterstitialAdListener2 current = listener;
            if (!InMobiSdk.isSDKInitialized()) {
                if (current != null) {
                    current.onAdLoadFailed(this, new InMobiAdRequestStatus("The SDK is not initialized"));
                }
                return;
            }
            ready = true;
            if (current != null) {
                current.onAdReceived(this);
                current.onAdLoadSucceeded(this);
            }
        });
    }

    public boolean isReady() {
        return ready;
    }

    public void show() {
        InterstitialAdListener2 before = listener;
        if (!ready) {
            if (before != null) {
                before.onAdDisplayFailed(this);
            }
            return;
        }
        ready = false;
        if (before != null) {
            before.onAdWillDisplay(this);
        }
        PlaceholderAdActivity.open(context, InMobiAdActivity.class, "Ad " + placementId, new PlaceholderAdActivity.Events() {
            @Override
            public void onShown() {
                InterstitialAdListener2 current = listener;
                if (current != null) {
                    current.onAdDisplayed(InMobiInterstitial.this);
                }
            }

            @Override
            public void onClicked() {
                c.a().a("inmobi-standin://click/" + placementId, true);
                InterstitialAdListener2 current = listener;
                if (current != null) {
                    current.onAdInteraction(InMobiInterstitial.this, new HashMap<>());
                    current.onUserLeftApplication(InMobiInterstitial.this);
                }
            }

            @Override
            public void onClosed() {
                InterstitialAdListener2 current = listener;
                if (current != null) {
                    current.onAdDismissed(InMobiInterstitial.this);
                }
            }
        });
    }
}
