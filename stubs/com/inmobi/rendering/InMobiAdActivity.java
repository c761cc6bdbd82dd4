// Stand-in for InMobi's rendering.InMobiAdActivity: the plain placeholder screen that a stand-in
// InMobi interstitial opens on show().
package com.inmobi.rendering;

import standin.ads.PlaceholderAdActivity;

public class InMobiAdActivity extends PlaceholderAdActivity {
}
