// Stand-in for Smaato SOMA's interstitial.InterstitialActivity: the plain placeholder screen that a
// stand-in Smaato interstitial opens on show().
package com.smaato.soma.interstitial;

import standin.ads.PlaceholderAdActivity;

public class InterstitialActivity extends PlaceholderAdActivity {
}
