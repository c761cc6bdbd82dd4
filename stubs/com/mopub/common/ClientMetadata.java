// Stand-in for MoPub's common.ClientMetadata: facts about the app the SDK runs in, one instance per
// process.
package com.mopub.common;

import android.content.Context;

public final class ClientMetadata {
    private static volatile ClientMetadata instance;

    private final String appPackageName;

    private ClientMetadata(Context context) {
        this.appPackageName = context.getPackageName();
    }

    public static ClientMetadata getInstance(Context context) {
        if (instance == null) {
            synchronized (ClientMetadata.class) {
                if (instance == null) {
                    // Only the package name is kept here; MoPub's class also gathers device
                    // details.
                    instance = new ClientMetadata(context.getApplicationContext() != null ? context.getApplicationContext() : context);
                }
            }
        }
        return instance;
    }

    public String getAppPackageName() {
        return appPackageName;
    }
}
