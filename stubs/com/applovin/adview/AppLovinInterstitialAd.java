// Stand-in for AppLovin's adview.AppLovinInterstitialAd: creates the interstitial dialog. Its
// showAndRender opens the placeholder AppLovinInterstitialActivity, whose first showing reports
// displayed, a tap on the ad clicked, and its close hidden, to the listeners set at that time.
package com.applovin.adview;

import android.content.Context;

import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdClickListener;
import com.applovin.sdk.AppLovinAdDisplayListener;
import com.applovin.sdk.AppLovinAdLoadListener;
import com.applovin.sdk.AppLovinSdk;

import standin.ads.PlaceholderAdActivity;

public final class AppLovinInterstitialAd {

    private AppLovinInterstitialAd() {
    }

    /**
     * The sdk argument is ignored in this stub, unlike AppLovin, where the dialog is tied to that
     * SDK instance.
     */
    public static AppLovinInterstitialAdDialog create(AppLovinSdk sdk, Context context) {
        return new Dialog(context);
    }

    private static final class Dialog implements AppLovinInterstitialAdDialog {
        private final Context context;
        private AppLovinAdDisplayListener displayListener;
        private AppLovinAdClickListener clickListener;
        private AppLovinAdLoadListener loadListener;

        Dialog(Context context) {
            this.context = context;
        }

        @Override
        public void setAdDisplayListener(AppLovinAdDisplayListener listener) {
            this.displayListener = listener;
        }

        @Override
        public void setAdClickListener(AppLovinAdClickListener listener) {
            this.clickListener = listener;
        }

        @Override
        public void setAdLoadListener(AppLovinAdLoadListener listener) {
            this.loadListener = listener;
        }

        @Override
        public void showAndRender(AppLovinAd ad) {
            // In this stub a plain placeholder screen titled with the ad id opens, instead of the
            // ad content that AppLovin renders.
            PlaceholderAdActivity.open(context, AppLovinInterstitialActivity.class, "Ad " + ad.getAdIdNumber(),
                    new PlaceholderAdActivity.Events() {
                        @Override
                        public void onShown() {
                            AppLovinAdDisplayListener listener = displayListener;
                            if (listener != null) {
                                listener.adDisplayed(ad);
                            }
                        }

                        @Override
                        public void onClicked() {
                            AppLovinAdClickListener listener = clickListener;
                            if (listener != null) {
                                listener.adClicked(ad);
                            }
                        }

                        @Override
                        public void onClosed() {
                            AppLovinAdDisplayListener listener = displayListener;
                            if (listener != null) {
                                listener.adHidden(ad);
                            }
                        }
                    });
        }
    }
}
