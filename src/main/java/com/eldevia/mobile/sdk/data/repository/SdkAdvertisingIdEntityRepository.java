/*
 * Keeps one SdkAdvertisingId as JSON in its own private preferences file. The base repository
 * handles reads, overwriting saves and the blank-instance fallback.
 */
package com.eldevia.mobile.sdk.data.repository;

import android.content.Context;

import com.google.gson.Gson;
import com.eldevia.mobile.sdk.data.domain.SdkAdvertisingId;

class SdkAdvertisingIdEntityRepository
    extends SharedPreferencesEntityRepository<SdkAdvertisingId> {
  SdkAdvertisingIdEntityRepository(Gson gson,
      Context context) {
    super(context.getSharedPreferences("com.eldevia.mobile.sdk.data.domain.sdkadvertisingid",
        Context.MODE_PRIVATE),
        gson, SdkAdvertisingId.class);
  }
}
