/*
 * Keeps one BackupAdIdEntity as JSON in its own private preferences file. Each save replaces the
 * previous value, since the base repository writes to one fixed key.
 */
package com.eldevia.mobile.sdk.data.repository;

import android.content.Context;

import com.google.gson.Gson;
import com.eldevia.mobile.sdk.data.domain.BackupAdIdEntity;

class BackupAdIdEntityRepository extends SharedPreferencesEntityRepository<BackupAdIdEntity> {

  BackupAdIdEntityRepository(Gson gson,
      Context applicationContext) {
    super(applicationContext.getSharedPreferences("com.eldevia.mobile.sdk.data.domain.backupadid",
        Context.MODE_PRIVATE),
        gson, BackupAdIdEntity.class);
  }
}
