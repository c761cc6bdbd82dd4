// Stand-in for AppLovin's AppLovinAd (com.applovin.sdk): one loaded ad.
package com.applovin.sdk;

public interface AppLovinAd {
    long getAdIdNumber();

    boolean isVideoAd();
}
