/*
 * Reports battery level, charging state, network connectivity and the SDK version, each as a
 * string. The battery values come from the sticky battery broadcast, which is read again on every
 * call.
 */
package com.rennetec.library;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.BatteryManager;
import android.os.Build;

/**
 * Battery, charging and network state as strings, for event conditions.
 */
public class DeviceState {

    private final Context context;
    private final ConnectivityManager connectivityManager;

    public DeviceState(Context context, ConnectivityManager connectivityManager) {
        this.context = context;
        this.connectivityManager = connectivityManager;
    }

    private Intent batteryStatus() {
        // A null receiver registers nothing and only returns the last sticky
        // ACTION_BATTERY_CHANGED intent, or null if there is none.
        return context.registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
    }

    /**
     * Percent, or null when the battery state is unknown.
     */
    public String getBatteryLevel() {
        Intent status = batteryStatus();
        if (status == null) {
            return null;
        }
        int level = status.getIntExtra(BatteryManager.EXTRA_LEVEL, -1);
        int scale = status.getIntExtra(BatteryManager.EXTRA_SCALE, -1);
        if (level < 0 || scale <= 0) {
            return null;
        }
        // Integer division rounds down: level 45 on scale 200 gives 4500 / 200 = "22".
        return String.valueOf(level * 100 / scale);
    }

    public String getChargingState() {
        Intent status = batteryStatus();
        // A missing battery intent counts as not plugged in, so the answer is "0".
        int plugged = status != null ? status.getIntExtra(BatteryManager.EXTRA_PLUGGED, 0) : 0;
        return plugged != 0 ? "1" : "0";
    }

    public String isConnectedToNetwork() {
        NetworkInfo info = connectivityManager != null ? connectivityManager.getActiveNetworkInfo() : null;
        // Gives "1" only for an active network that is connected; a missing manager or no active
        // network gives "0".
        return info != null && info.isConnected() ? "1" : "0";
    }

    public String getSdkVersion() {
        return String.valueOf(Build.VERSION.SDK_INT);
    }
}
