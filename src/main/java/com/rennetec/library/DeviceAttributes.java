/*
 * Resolves a fixed set of named device attributes to strings. Battery level, charging state,
 * network connectivity and SDK version come from a DeviceState built over the connectivity
 * service. Seconds since install and since update are computed from millisecond timestamps stored
 * in SdkConfig under fixed keys. An unknown name yields null from getDeviceAttribute, so callers
 * can check a name with isDeviceAttribute first.
 */
package com.rennetec.library;

import android.content.Context;
import android.net.ConnectivityManager;
import android.util.Log;

public class DeviceAttributes {

    private final ConnectivityManager connectivityManager;
    /**
     * Captured once at construction, and both elapsed-time values are measured up to this moment,
     * so the ages reported by this instance do not advance while it lives.
     */
    private final long startTime;
    private final DeviceState deviceState;
    private Context context;

    public DeviceAttributes(Context context) {
        super();
        this.context = context;
        connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        startTime = System.currentTimeMillis();
        deviceState = new DeviceState(context, connectivityManager);
    }

    /**
     * Parses the stored update time as epoch milliseconds and returns whole seconds from it to
     * startTime. For example, a stored 1000000 and a startTime of 1061500 give "61", since integer
     * division truncates. A missing or unparsable value lands in the catch, which returns
     * startTime in seconds since the epoch instead of an age.
     */
    private String secondsSinceUpdate()
    {
        String up_time = SdkConfig.getInstance().getString(context, "sw_ugdtm");
        long ut_time;
        try {
            ut_time = Long.parseLong(up_time);
            long l = this.startTime - ut_time;
            long seconds = l/1000;
            String ret = String.valueOf(seconds);

            if (SdkConfig.debug) {
                Log.i("ProximitySDK","getSecondsSinceLastUpdate = " + ret  );
            }

            return ret;
        } catch (Exception e) {
            if (SdkConfig.debug) {
                Log.i("ProximitySDK", "getSecondsSinceLastUpdate - invalid update time");
            }
            return String.valueOf(startTime/1000);//then seconds since Jan 1, 1970
        }
    }

    /**
     * Same computation as secondsSinceUpdate, but over the stored install time, with the same
     * fallback to startTime in epoch seconds when the value is missing or unparsable.
     */
    private String secondsSinceInstall()
    {
        String up_time = SdkConfig.getInstance().getString(context, "sw_instm");
        try {
            long ut_time = Long.parseLong(up_time);
            long l = this.startTime - ut_time;
            long seconds = l/1000;
            String ret = String.valueOf(seconds);

            if (SdkConfig.debug) {
                Log.i("ProximitySDK","getSecondsSinceLastInstall = " + ret  );
            }

            return ret;
        } catch (Exception e) {
            if (SdkConfig.debug) {
                Log.i("ProximitySDK", "getSecondsSinceLastInstall - invalid install time");
            }
            return String.valueOf(startTime/1000);//then seconds since Jan 1, 1970
        }
    }

    /**
     * Must accept exactly the names handled by the cases in getDeviceAttribute; a name accepted
     * here but absent there would come back as null. A null name throws here.
     */
    public boolean isDeviceAttribute(String name) {
        return name.equals("DeviceBatteryLevel")
                || name.equals("DeviceChargingState")
                || name.equals("DeviceConnectedToNetwork")
                || name.equals("DeviceSecondsSinceInstall")
                || name.equals("DeviceSecondsSinceUpdate")
                || name.equals("DeviceSDKVersion");
    }

    /**
     * Install and update ages are recomputed on each call but always against the fixed startTime.
     * A null name throws at the switch rather than reaching the default case.
     */
    public String getDeviceAttribute(String name) {
        String result;
        switch(name) {
            case "DeviceBatteryLevel":
                result = deviceState.getBatteryLevel();
                break;
            case "DeviceChargingState":
                result = deviceState.getChargingState();
                break;
            case "DeviceConnectedToNetwork":
                result = deviceState.isConnectedToNetwork();
                break;
            case "DeviceSecondsSinceInstall":
                result = secondsSinceInstall();
                break;
            case "DeviceSecondsSinceUpdate":
                result = secondsSinceUpdate();
                break;
            case "DeviceSDKVersion":
                result = deviceState.getSdkVersion();
                break;
            default:
                result = null;
        }
        return result;
    }
}
