// Stand-in for Firebase Remote Config
// (com.google.firebase.remoteconfig.FirebaseRemoteConfigFetchThrottledException): a fetch refused
// because too many were made lately outside developer mode.
package com.google.firebase.remoteconfig;

public class FirebaseRemoteConfigFetchThrottledException extends Exception {

    private final long throttleEndTimeMillis;

    public FirebaseRemoteConfigFetchThrottledException(long throttleEndTimeMillis) {
        super("Fetch throttled until " + throttleEndTimeMillis);
        this.throttleEndTimeMillis = throttleEndTimeMillis;
    }

    public long getThrottleEndTimeMillis() {
        return throttleEndTimeMillis;
    }
}
