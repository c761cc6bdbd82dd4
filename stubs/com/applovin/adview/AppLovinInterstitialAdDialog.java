// Stand-in for AppLovin's adview.AppLovinInterstitialAdDialog: shows a loaded ad and reports
// displayed, clicked and hidden to the listeners set on it.
package com.applovin.adview;

import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdClickListener;
import com.applovin.sdk.AppLovinAdDisplayListener;
import com.applovin.sdk.AppLovinAdLoadListener;

public interface AppLovinInterstitialAdDialog {
    void setAdDisplayListener(AppLovinAdDisplayListener listener);

    void setAdClickListener(AppLovinAdClickListener listener);

    void setAdLoadListener(AppLovinAdLoadListener listener);

    void showAndRender(AppLovinAd ad);
}
