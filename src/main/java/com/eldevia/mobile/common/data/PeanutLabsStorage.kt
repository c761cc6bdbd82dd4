/*
 * Keeps tenant, end-user, application and user identifiers in a private SharedPreferences file.
 * Each property reads its stored value on get and writes it with a blocking commit on set, through
 * one shared editor that is created lazily. Unset numeric values read as -1 and unset strings read
 * as empty. isSetupComplete checks only userId.
 */
package com.eldevia.mobile.common.data

import android.content.Context
import android.content.SharedPreferences

class PeanutLabsStorage(private val ctx: Context) {
    private val SHARED_PREFERENCES_PEANUTLABS = "peanutlabs_prefs"
    private val TENANT_ID = "tenantId"
    private val END_USER_ID = "endUserId"
    private val APPLICATION_ID = "applicationId"
    private val APPLICATION_KEY = "applicationKey"
    private val USER_ID = "userId"

    private val analyticsSharedPreferences: SharedPreferences by lazy {
        ctx.getSharedPreferences(
            SHARED_PREFERENCES_PEANUTLABS,
            Context.MODE_PRIVATE
        )
    }
    /**
     * Every setter reuses this one editor instance, and each setter commits right after putting
     * its own key.
     */
    private val sharedPreferencesEditor: SharedPreferences.Editor by lazy {
        analyticsSharedPreferences.edit()
    }

    var tenantId: Long
        get () = analyticsSharedPreferences.getLong(TENANT_ID, -1L)
        set(value) = with(sharedPreferencesEditor) {
        putLong(TENANT_ID, value)
        commit()
    }

    var endUserId: String
        get () = analyticsSharedPreferences.getString(END_USER_ID, "")
        set(value) = with(sharedPreferencesEditor) {
        putString(END_USER_ID, value)
        commit()
    }

    var applicationId: Int
        get () = analyticsSharedPreferences.getInt(APPLICATION_ID, -1)
        set(value) = with(sharedPreferencesEditor) {
        putInt(APPLICATION_ID, value)
        commit()
    }

    var applicationKey: String
        get () = analyticsSharedPreferences.getString(APPLICATION_KEY, "")
        set(value) = with(sharedPreferencesEditor) {
        putString(APPLICATION_KEY, value)
        commit()
    }

    var userId: String
        get () = analyticsSharedPreferences.getString(USER_ID, "")
        set(value) = with(sharedPreferencesEditor) {
        putString(USER_ID, value)
        commit()
    }

    fun isSetupComplete(): Boolean {
        // An unset userId reads as the empty string, so this stays false until a non-blank userId
        // is stored.
        return !userId.isNullOrBlank()
    }
}
