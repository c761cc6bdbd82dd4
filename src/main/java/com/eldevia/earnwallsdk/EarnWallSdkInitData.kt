/*
 * Holds the values initialize needs: the application context for setup, and the whole object for
 * the user info repository.
 */
package com.eldevia.earnwallsdk

import android.content.Context

data class EarnWallSdkInitData(
        val tenantId: String,
        val tenantKey: String,
        val authToken: String,
        val userId: String,
        val ageRange: AgeRange,
        val gender: Gender,
        val applicationContext: Context
)
