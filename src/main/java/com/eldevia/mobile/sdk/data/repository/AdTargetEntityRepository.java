/*
 * Keeps one AdTargetEntity as JSON in a private preferences file. Changing the file name would
 * leave earlier saved data unread, since the base repository reads only the file chosen here.
 */
package com.eldevia.mobile.sdk.data.repository;

import android.content.Context;

import com.google.gson.Gson;
import com.eldevia.mobile.sdk.data.domain.AdTargetEntity;

class AdTargetEntityRepository extends SharedPreferencesEntityRepository<AdTargetEntity> {

  AdTargetEntityRepository(Gson gson,
      Context applicationContext) {
    super(applicationContext.getSharedPreferences("com.eldevia.mobile.sdk.data.userepo",
        Context.MODE_PRIVATE),
        gson, AdTargetEntity.class);
  }
}
