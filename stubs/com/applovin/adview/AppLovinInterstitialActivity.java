// Stand-in for AppLovin's adview.AppLovinInterstitialActivity: the plain placeholder screen that a
// stand-in AppLovin interstitial opens on showAndRender.
package com.applovin.adview;

import standin.ads.PlaceholderAdActivity;

public class AppLovinInterstitialActivity extends PlaceholderAdActivity {
}
