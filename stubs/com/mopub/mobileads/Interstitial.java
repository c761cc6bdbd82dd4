// Stand-in for MoPub's mobileads.Interstitial: marks a class as an interstitial ad format.
package com.mopub.mobileads;

public interface Interstitial {
}
