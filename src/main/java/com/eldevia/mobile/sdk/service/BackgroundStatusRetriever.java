/*
 * Reports whether background data can be used. Before Ice Cream Sandwich this comes from the
 * system background data setting; from then on it depends on whether an active network exists and
 * is connected.
 */
package com.eldevia.mobile.sdk.service;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;

public class BackgroundStatusRetriever {

    private final Context context;

    public BackgroundStatusRetriever(Context context) {
        this.context = context;
    }

    public boolean isBackgroundDataEnabled() {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        boolean backgroundData;
        if (getSDKInt() < Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
            backgroundData = cm.getBackgroundDataSetting();
        } else {
            // No active network means no connection
            NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
            backgroundData = activeNetwork != null && activeNetwork.isConnected();
        }

        return backgroundData;
    }

    /**
     * The API level is read through this public method, so a subclass can supply a different level
     * to reach either branch.
     */
    public int getSDKInt() {
        return Build.VERSION.SDK_INT;
    }

}
