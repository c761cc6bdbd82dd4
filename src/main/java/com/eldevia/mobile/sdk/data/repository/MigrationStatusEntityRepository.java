/*
 * Keeps one MigrationStatusEntity as JSON in its own private preferences file. Reads, writes and
 * the blank-entity fallback are inherited from the base repository.
 */
package com.eldevia.mobile.sdk.data.repository;

import android.content.Context;

import com.google.gson.Gson;
import com.eldevia.mobile.sdk.data.migrations.MigrationStatusEntity;

class MigrationStatusEntityRepository
    extends SharedPreferencesEntityRepository<MigrationStatusEntity> {

  MigrationStatusEntityRepository(Gson gson, Context applicationContext) {
    super(applicationContext.getSharedPreferences("com.eldevia.mobile.sdk.data.migrations",
        Context.MODE_PRIVATE),
        gson,
        MigrationStatusEntity.class);
  }
}
