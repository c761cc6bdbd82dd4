// Stand-in for Millennial Media's (AOL) MMSDK: initialization and the SDK-wide user data and app
// info. Setting them before initialize throws, as does creating an ad.
package com.millennialmedia;

import android.app.Application;

public final class MMSDK {
    private static volatile boolean initialized;
    private static UserData userData;
    private static AppInfo appInfo;

    private MMSDK() {
    }

    public static void initialize(Application application) {
        if (application == null) {
            throw new IllegalArgumentException("Unable to initialize SDK, the application is null");
        }
        initialized = true;
    }

    public static boolean isInitialized() {
        return initialized;
    }

    public static void setUserData(UserData data) throws MMException {
        requireInitialized();
        userData = data;
    }

    public static void setAppInfo(AppInfo info) throws MMException {
        requireInitialized();
        appInfo = info;
    }

    static void requireInitialized() throws MMException {
        if (!initialized) {
            throw new MMException("Unable to set values, SDK is not initialized");
        }
    }
}
