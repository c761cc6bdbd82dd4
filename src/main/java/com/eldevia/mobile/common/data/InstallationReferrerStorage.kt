/*
 * Keeps one nullable referrer ID in a private SharedPreferences file: each get reads the stored
 * value, and each set writes it through one editor that is created lazily.
 */
package com.eldevia.mobile.common.data

import android.content.Context
import android.content.SharedPreferences

class InstallationReferrerStorage(private val ctx: Context) {
    private val SHARED_PREFERENCES_INSTALLATION_REFERRER = "installation_referrer_prefs"
    private val REFERRER_ID = "referrerId"

    private val analyticsSharedPreferences: SharedPreferences by lazy {
        ctx.getSharedPreferences(
            SHARED_PREFERENCES_INSTALLATION_REFERRER,
            Context.MODE_PRIVATE
        )
    }
    private val sharedPreferencesEditor: SharedPreferences.Editor by lazy {
        analyticsSharedPreferences.edit()
    }

    var referrerId: String?
        get () = analyticsSharedPreferences.getString(REFERRER_ID, null)
        set(value) = with(sharedPreferencesEditor) {
            putString(REFERRER_ID, value)
            // The write is synchronous, and assigning null removes the key, so later reads return
            // null.
            commit()
        }

}
