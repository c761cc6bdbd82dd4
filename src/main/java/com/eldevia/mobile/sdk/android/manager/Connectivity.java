/*
 * Reads the active network's type, roaming flag and connected state through ConnectivityManager,
 * but only when ACCESS_NETWORK_STATE is granted. Each query falls back to a fixed default when the
 * permission is missing or no network is active.
 */
package com.eldevia.mobile.sdk.android.manager;

import android.Manifest;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.eldevia.mobile.sdk.data.util.Permission;

public class Connectivity {

    private final ConnectivityManager connectivityManager;
    private final Permission permissions;

    public Connectivity(ConnectivityManager connectivityManager,
                        Permission permissions) {
        this.connectivityManager = connectivityManager;
        this.permissions = permissions;
    }

    public String getConnectionType() {
        // Returned when the permission is missing or no network is active; otherwise the result is
        // the platform's type name, such as "WIFI".
        String connectionType = "UNKNOWN";
        if (hasNetworkPermission()) {
            NetworkInfo ni = connectivityManager.getActiveNetworkInfo();
            connectionType = (ni == null) ? connectionType : ni.getTypeName();
        }
        return connectionType;
    }

    public boolean isRoaming() {
        boolean isRoaming = false;
        if (hasNetworkPermission()) {
            NetworkInfo ni = connectivityManager.getActiveNetworkInfo();
            // Without the permission, or with no active network, the result is reported as not
            // roaming.
            isRoaming = (ni == null) ? isRoaming : ni.isRoaming();
        }
        return isRoaming;
    }

    public boolean hasNetworkAvailable() {
        // Starts as true, so without the permission the device is treated as online; with the
        // permission, a missing active network yields false.
        boolean isConnected = true;
        if (hasNetworkPermission()) {
            NetworkInfo activeNetwork = connectivityManager.getActiveNetworkInfo();
            isConnected = (activeNetwork != null) &&
                    activeNetwork.isConnectedOrConnecting();
        }

        return isConnected;
    }

    /**
     * Checked on every call, so a permission granted or revoked at runtime takes effect on the
     * next query.
     */
    private boolean hasNetworkPermission() {
        return permissions.hasPermission(Manifest.permission.ACCESS_NETWORK_STATE);
    }
}
