/*
 * Wraps one SecurePreferences store opened at construction, giving null-tolerant string reads and
 * clearing.
 */
package com.eldevia.mobile.common.data.migration

import android.content.Context
import com.securepreferences.SecurePreferences
import javax.inject.Inject

class SecurePreferencesWrapper @Inject constructor(ctx: Context) {
    /**
     * Any exception while opening leaves this null, so hasData returns false, getString returns
     * null and clear does nothing.
     */
    private val preferences: SecurePreferences? = try {
        SecurePreferences(ctx, "", LegacyStrings.oldSharedPreferenceName)
    } catch (e: Exception) {
        null
    }

    fun hasData(): Boolean = preferences != null

    fun getString(key: String): String? = preferences?.getString(key, null)

    fun clear() {
        preferences?.edit()?.clear()?.apply()
    }
}
