/*
 * Supplies one random UUID per install, cached in a static field and persisted under "sw_uuid". It
 * reads the stored value first and creates a new one only if none can be read.
 */
package com.rennetec.library;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.Log;

import java.util.UUID;

public class InstallId {

    private final static Object lock = new Object();
    static String installId;

    public static String getInstallId(Context ctx) {
        // The lock makes the check, read and create one step, so concurrent first calls get the
        // same id.
        synchronized (InstallId.lock) {
            if (installId != null) {
                return installId;
            }

            installId = readStoredInstallId(ctx);
            if (installId != null) {
                return installId;
            }

            installId = createAndStoreInstallId(ctx);
            return installId;
        }
    }

    @Nullable
    private static String readStoredInstallId(Context ctx) {
        try {
            ObjectPersister persister = new ObjectPersister(ctx);
            // Any read failure, including a missing entry, returns null, and getInstallId then
            // generates a new id and writes it to the store.
            return (String) persister.readObject("sw_uuid");
        } catch (Exception e) {
            if (SdkConfig.debugEnabled) Log.e("ProximitySDK", "getlUUID failed. " + e.getMessage() );
            return null;
        }
    }

    /**
     * On a write failure this still returns the generated id, which stays cached for the rest
     * of the process.
     */
    private static String createAndStoreInstallId(Context ctx) {
        String uuid = UUID.randomUUID().toString();
        try {
            ObjectPersister persister = new ObjectPersister(ctx);
            persister.writeObject("sw_uuid", uuid);
            return uuid;
        } catch (Exception e) {
            if (SdkConfig.debugEnabled) Log.e("ProximitySDK", "createAndSaveInstallDeviceId failed. " + e.getMessage() );
            return uuid;
        }
    }
}
