/*
 * Keeps one SdkStatusEntity as JSON in its own private preferences file. Reads, writes and the
 * blank-entity fallback are inherited from the base repository.
 */
package com.eldevia.mobile.sdk.data.repository;

import android.content.Context;

import com.google.gson.Gson;
import com.eldevia.mobile.sdk.data.domain.SdkStatusEntity;

class SdkStatusEntityRepository extends SharedPreferencesEntityRepository<SdkStatusEntity> {

  SdkStatusEntityRepository(Gson gson,
      Context applicationContext) {
    super(applicationContext.getSharedPreferences("com.eldevia.mobile.sdk.data.sdkstatus",
        Context.MODE_PRIVATE), gson,
        SdkStatusEntity.class);
  }
}
