/*
 * Keeps one AuthTokenEntity as JSON in its own private preferences file. Reading, saving and the
 * blank-entity fallback come from the base repository.
 */
package com.eldevia.mobile.sdk.data.repository;

import android.content.Context;

import com.google.gson.Gson;
import com.eldevia.mobile.sdk.data.domain.AuthTokenEntity;

class AuthTokenEntityRepository extends SharedPreferencesEntityRepository<AuthTokenEntity> {

  AuthTokenEntityRepository(Gson gson, Context context) {
    super(context.getSharedPreferences("com.eldevia.mobile.sdk.data.domain.authtoken",
        Context.MODE_PRIVATE), gson, AuthTokenEntity.class);
  }
}
