/*
 * Keeps one ActivationEntity as JSON in its own private preferences file. Reading, saving and
 * creating a blank entity all come from the base repository.
 */
package com.eldevia.mobile.sdk.data.repository;

import android.content.Context;

import com.google.gson.Gson;
import com.eldevia.mobile.sdk.data.domain.ActivationEntity;

class ActivationEntityRepository extends SharedPreferencesEntityRepository<ActivationEntity> {

  ActivationEntityRepository(Gson gson,
      Context context) {
    super(context.getSharedPreferences("com.eldevia.mobile.sdk.data.domain.activation", Context.MODE_PRIVATE),
        gson,
        ActivationEntity.class);
  }
}
