// Stand-in for Firebase Remote Config (com.google.firebase.remoteconfig.FirebaseRemoteConfigInfo):
// the settings in force and the outcome of the last fetch.
package com.google.firebase.remoteconfig;

public interface FirebaseRemoteConfigInfo {
    long getFetchTimeMillis();

    int getLastFetchStatus();

    FirebaseRemoteConfigSettings getConfigSettings();
}
