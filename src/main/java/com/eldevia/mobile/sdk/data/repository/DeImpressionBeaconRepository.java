/*
 * Persists DeImpressionBeaconEntity through the SharedPreferences-backed base repository, using
 * Gson and a private preference file named by SHARED_PREFS_KEY.
 */
package com.eldevia.mobile.sdk.data.repository;

import android.content.Context;

import com.google.gson.Gson;
import com.eldevia.mobile.sdk.data.domain.DeImpressionBeaconEntity;

public class DeImpressionBeaconRepository extends SharedPreferencesEntityRepository<DeImpressionBeaconEntity>{

    /**
     * Changing this name points the repository at a different file, leaving entities saved under
     * the old name unread.
     */
    private static final String SHARED_PREFS_KEY = "com.eldevia.mobile.sdk.data.negativebeacon_repo";

    DeImpressionBeaconRepository(Context context, Gson gson){
        super(context.getSharedPreferences(SHARED_PREFS_KEY, Context.MODE_PRIVATE),
                gson, DeImpressionBeaconEntity.class);
    }
}
