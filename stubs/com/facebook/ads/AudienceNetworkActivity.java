// Stand-in for Facebook Audience Network's AudienceNetworkActivity (com.facebook.ads): the plain
// placeholder screen that a stand-in Audience Network interstitial opens on show().
package com.facebook.ads;

import standin.ads.PlaceholderAdActivity;

public class AudienceNetworkActivity extends PlaceholderAdActivity {
}
