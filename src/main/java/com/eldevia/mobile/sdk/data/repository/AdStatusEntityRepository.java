/*
 * Keeps one AdStatusEntity as JSON in its own private preferences file. The base repository does
 * the reading, the overwriting saves and the blank-entity fallback.
 */
package com.eldevia.mobile.sdk.data.repository;

import android.content.Context;

import com.google.gson.Gson;
import com.eldevia.mobile.sdk.data.domain.AdStatusEntity;

class AdStatusEntityRepository extends SharedPreferencesEntityRepository<AdStatusEntity> {
  AdStatusEntityRepository(
      Gson gsonSerializer,
      Context applicationContext) {
    super(applicationContext.getSharedPreferences("com.eldevia.mobile.sdk.data.adstatus",
        Context.MODE_PRIVATE),
        gsonSerializer, AdStatusEntity.class);
  }
}
