package com.eldevia.mobile.sdk.media.content.impl.facebook;

import android.app.Activity;
import android.os.Bundle;

import com.facebook.ads.InterstitialAd;

import java.lang.ref.WeakReference;

/**
 * A trampoline: shows the Facebook interstitial handed over by the renderer from an activity of
 * its own task, then finishes. The ad's own activity reports shown, clicked and dismissed.
 */
public class FacebookAudienceNetworkInNewTaskActivity extends Activity {

    private static WeakReference<InterstitialAd> interstitialAdRef = new WeakReference<>(null);

    public static void setInterstitialAdRef(WeakReference<InterstitialAd> ref) {
        interstitialAdRef = ref;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        InterstitialAd interstitialAd = interstitialAdRef.get();
        if (interstitialAd != null && interstitialAd.isAdLoaded()) {
            interstitialAd.show();
        }
        finish();
    }
}
