/*
 * Keeps one AdFrequencyPreferenceEntity as JSON in its own private preferences file. All reads,
 * writes and blank-entity creation are handled by the base repository.
 */
package com.eldevia.mobile.sdk.data.repository;

import android.content.Context;

import com.google.gson.Gson;
import com.eldevia.mobile.sdk.data.domain.AdFrequencyPreferenceEntity;

class AdFrequencyPreferenceEntityRepository
    extends SharedPreferencesEntityRepository<AdFrequencyPreferenceEntity> {
  AdFrequencyPreferenceEntityRepository(
      Gson gson,
      Context context) {
    super(context.getSharedPreferences(
        "com.eldevia.mobile.sdk.data.domain.adfrequencypreference", Context.MODE_PRIVATE),
        gson,
        AdFrequencyPreferenceEntity.class);
  }
}
