// Stand-in for Millennial Media's (AOL) internal.MMActivity: the plain placeholder screen that a
// stand-in AOL interstitial opens on show().
package com.millennialmedia.internal;

import standin.ads.PlaceholderAdActivity;

public class MMActivity extends PlaceholderAdActivity {
}
