/*
 * Keeps analytics identifiers in a private SharedPreferences file: a temporary ID that is created
 * on demand and a numeric user ID. The file and one shared editor are opened lazily, and each
 * write is committed synchronously.
 */
package com.eldevia.mobile.common.data

import android.content.Context
import android.content.SharedPreferences

import java.util.UUID

class AnalyticsStorage(private val ctx: Context) {

    private val SHARED_PREFERENCES_ANALYTICS = "analytics_prefs"
    private val USER_ID = "user_id"
    private val TEMPORARY_USER_ID = "temporary_user_id"

    private val analyticsSharedPreferences: SharedPreferences by lazy {
        ctx.getSharedPreferences(SHARED_PREFERENCES_ANALYTICS, Context.MODE_PRIVATE)
    }

    /**
     * The same editor is reused for every write, and each write calls commit on it.
     */
    private val sharedPreferencesEditor: SharedPreferences.Editor by lazy {
        analyticsSharedPreferences.edit()
    }

    /**
     * The first call creates and stores a random UUID, and later calls return that stored value,
     * so the ID stays the same until the preferences are cleared.
     */
    fun getTemporaryUserId() = if (!analyticsSharedPreferences.contains(TEMPORARY_USER_ID)) {
        val uuid = UUID.randomUUID()
        sharedPreferencesEditor.putString(TEMPORARY_USER_ID, uuid.toString())
        sharedPreferencesEditor.commit()
        uuid.toString()
    } else {
        analyticsSharedPreferences.getString(TEMPORARY_USER_ID, "")
    }

    fun getUserId() = analyticsSharedPreferences.getLong(USER_ID, -1)

    fun setUserId(value: Long) {
        sharedPreferencesEditor.putLong(USER_ID, value)
        sharedPreferencesEditor.commit()
    }

    /**
     * Any stored value other than -1, including 0, counts as logged in.
     */
    fun isUserLoggedIn() = getUserId() != -1L


}
