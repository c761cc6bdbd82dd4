// Stand-in for AppLovin's AppLovinSdkSettings (com.applovin.sdk): the callers use the defaults only.
package com.applovin.sdk;

public class AppLovinSdkSettings {
}
