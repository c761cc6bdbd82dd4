// Stand-in for MoPub's mobileads.MoPubActivity: the plain placeholder screen that a stand-in MoPub
// interstitial opens on show().
package com.mopub.mobileads;

import standin.ads.PlaceholderAdActivity;

public class MoPubActivity extends PlaceholderAdActivity {
}
