// Stand-in for AppLovin's AppLovinAdService (com.applovin.sdk), with no network: loadNextAd hands
// a new ad to the load listener on the main looper, or, when the SDK has no key, reports an
// invalid-key error code.
package com.applovin.sdk;

import java.util.concurrent.atomic.AtomicLong;

import standin.ads.PlaceholderAdActivity;

public final class AppLovinAdService {
    static final int ERROR_INVALID_SDK_KEY = -300;
    private static final AtomicLong NEXT_AD_ID = new AtomicLong();

    private final AppLovinSdk sdk;

    AppLovinAdService(AppLovinSdk sdk) {
        this.sdk = sdk;
    }

    public void loadNextAd(AppLovinAdSize size, AppLovinAdLoadListener listener) {
        String key = sdk.getSdkKey();
        boolean validKey = key != null && !key.isEmpty();
        long id = NEXT_AD_ID.incrementAndGet();
        PlaceholderAdActivity.post(() -> {
            if (listener == null) {
                return;
            }
            if (validKey) {
                listener.adReceived(new LoadedAd(id));
            } else {
                listener.failedToReceiveAd(ERROR_INVALID_SDK_KEY);
            }
        });
    }

    private static final class LoadedAd implements AppLovinAd {
        private final long id;

        LoadedAd(long id) {
            this.id = id;
        }

        @Override
        public long getAdIdNumber() {
            return id;
        }

        @Override
        public boolean isVideoAd() {
            return false;
        }
    }
}
