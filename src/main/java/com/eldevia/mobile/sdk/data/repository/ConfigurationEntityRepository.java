/*
 * Keeps one Configuration as JSON in its own private preferences file. Reads, writes and the
 * blank-instance fallback come from the base repository.
 */
package com.eldevia.mobile.sdk.data.repository;

import android.content.Context;

import com.google.gson.Gson;
import com.eldevia.mobile.sdk.data.domain.Configuration;

class ConfigurationEntityRepository extends SharedPreferencesEntityRepository<Configuration> {

  ConfigurationEntityRepository(Gson gson, Context context) {
    super(context.getSharedPreferences("com.eldevia.mobile.sdk.data.configuration",
        Context.MODE_PRIVATE), gson, Configuration.class);
  }
}
