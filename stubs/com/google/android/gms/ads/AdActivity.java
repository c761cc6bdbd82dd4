// Stand-in for Google Mobile Ads' AdActivity (com.google.android.gms.ads): the plain placeholder
// screen that a stand-in AdMob or DFP interstitial opens on show().
package com.google.android.gms.ads;

import standin.ads.PlaceholderAdActivity;

public class AdActivity extends PlaceholderAdActivity {
}
