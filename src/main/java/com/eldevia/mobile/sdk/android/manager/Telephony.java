/*
 * Reports whether a phone call is under way, guarded by the READ_PHONE_STATE permission.
 */
package com.eldevia.mobile.sdk.android.manager;

import android.Manifest;
import android.telephony.TelephonyManager;

import com.eldevia.mobile.sdk.data.util.Permission;

public class Telephony {

    private final TelephonyManager telephonyManager;
    private final Permission permissions;

    public Telephony(TelephonyManager telephonyManager, Permission permissions) {
        this.telephonyManager = telephonyManager;
        this.permissions = permissions;
    }

    public boolean callInProgress() {
        // Returns false without the permission; otherwise any non-idle state, whether ringing or
        // off-hook, counts as a call in progress.
        return hasPhoneStatePermission() && telephonyManager.getCallState() !=
                android.telephony.TelephonyManager.CALL_STATE_IDLE;
    }

    private boolean hasPhoneStatePermission() {
        return permissions.hasPermission(Manifest.permission.READ_PHONE_STATE);
    }
}
