/*
 * Keeps one KinesisFileRecordActivityEntity as JSON in its own private preferences file. The base
 * repository supplies get, save, hasEntity, and a newly constructed instance when nothing is
 * stored.
 */
package com.eldevia.mobile.sdk.data.repository;

import android.content.Context;

import com.google.gson.Gson;
import com.eldevia.mobile.sdk.data.domain.KinesisFileRecordActivityEntity;

class KinesisFileRecordActivityEntityRepository
    extends SharedPreferencesEntityRepository<KinesisFileRecordActivityEntity> {

  KinesisFileRecordActivityEntityRepository(Gson gson, Context applicationContext) {
    super(applicationContext.getSharedPreferences("com.eldevia.mobile.sdk.data.domain.kinesisfilerecordactivity",
        Context.MODE_PRIVATE),
        gson,
        KinesisFileRecordActivityEntity.class);
  }

}
