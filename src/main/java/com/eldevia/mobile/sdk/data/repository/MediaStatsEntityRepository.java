/*
 * Keeps one MediaStats object as JSON in a private preferences file. The file name must stay as it
 * is for earlier saved stats to be read back.
 */
package com.eldevia.mobile.sdk.data.repository;

import android.content.Context;

import com.google.gson.Gson;
import com.eldevia.mobile.sdk.data.domain.MediaStats;

class MediaStatsEntityRepository extends SharedPreferencesEntityRepository<MediaStats> {
  MediaStatsEntityRepository(Gson gson, Context context) {
    super(context.getSharedPreferences("com.eldevia.mobile.sdk.data.domain.unlockcount",
        Context.MODE_PRIVATE),
        gson,
        MediaStats.class);
  }
}
