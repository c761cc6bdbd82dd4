/*
 * Supplies an advertising identifier from Google Play services, plus a fallback ID that is kept in
 * an entity repository. requestAdvertisingId asks AdvertisingIdClient and yields null when that
 * fails. getBackupAdvertisingId returns the stored fallback and creates and saves one on first
 * use.
 */
package com.eldevia.mobile.sdk.android.manager;

import android.content.Context;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.eldevia.logging.Logger;
import com.eldevia.mobile.sdk.data.domain.BackupAdIdEntity;
import com.eldevia.mobile.sdk.data.repository.EntityRepository;

public class Advertising {

    private final Context context;
    private final EntityRepository<BackupAdIdEntity> backupAdRepository;


    public Advertising(Context context, EntityRepository<BackupAdIdEntity> backupAdRepository) {
        this.context = context;
        this.backupAdRepository = backupAdRepository;
    }

    public String requestAdvertisingId() {
        AdvertisingIdClient.Info info = null;

        try {
            // Any exception from the client is logged and swallowed, which leaves info null so the
            // method returns null.
            info = AdvertisingIdClient.getAdvertisingIdInfo(this.context);
        } catch (Exception e) {
            Logger.getInstance().e("Advertising", "AdvertisingIdClient returned exception: ",
                    e.getMessage());
        }
        if (info != null) {
            return info.getId();
        } else {
            Logger.getInstance().e("Advertising", "Could not get advertising id");
            return null;
        }
    }

    public String getBackupAdvertisingId() {
        if (backupAdRepository.hasEntity()) {
            return backupAdRepository.get().getBackupAdId();
        } else {
            // This branch runs only on the first call; the new entity is saved so that later calls
            // read the same ID back from the repository.
            BackupAdIdEntity backupAdId = new BackupAdIdEntity();
            backupAdRepository.save(backupAdId);
            return backupAdId.getBackupAdId();
        }
    }
}
