/*
 * Holds an identifier that defaults to a fresh random UUID string for each new instance. A value
 * passed to the setter, or a deserialized one, replaces it.
 */
package com.eldevia.mobile.sdk.data.domain;

import com.google.gson.annotations.SerializedName;

import java.util.UUID;

public class BackupAdIdEntity {
    @SerializedName("backupAdId")
    private String backupAdId = UUID.randomUUID().toString();

    public BackupAdIdEntity() {
    }

    public void setBackupAdId(String backupAdId) {
        this.backupAdId = backupAdId;
    }

    public String getBackupAdId() {
        return backupAdId;
    }
}
