/*
 * Keeps three user flags in one private SharedPreferences file named by a string resource. Every
 * getter reopens that file and reads its key with a fixed default.
 */
package com.eldevia.mobile.registered.data

import android.content.Context
import android.content.SharedPreferences

import com.eldevia.mobile.R

class AppCommonStorage(val context: Context) {

    private var prefName = context.getString(R.string.pref_name)

    private val walkthroughFlagName = "walkthrough_flag"

    private val surveyInterstitialFlagName = "show_survey_interstitial"

    private val rateMyAppNavOption = "rate_my_app_flag"

    private fun getSharedPref(): SharedPreferences {
        return context.getSharedPreferences(prefName, Context.MODE_PRIVATE)
    }

    fun saveWalkthroughFlag(flag: Boolean) {
        // The inner apply is Kotlin's scope function and returns the editor. The trailing apply()
        // is the editor's own asynchronous save.
        getSharedPref().edit().apply {
            putBoolean(walkthroughFlagName, flag)
        }.apply()
    }

    fun isWalkthroughDisplayed(): Boolean = getSharedPref().getBoolean(walkthroughFlagName, false)

    fun saveInterstitialFlag(flag: Boolean) {
        getSharedPref().edit().apply {
            putBoolean(surveyInterstitialFlagName, flag)
        }.apply()
    }

    /**
     * An unsaved key reads as true here and in shouldShowRateMyAppOption, but as false for the
     * walkthrough.
     */
    fun isInterstitialAcceptedByUser() = getSharedPref().getBoolean(surveyInterstitialFlagName, true)

    fun saveRateMyAppFlag(flag: Boolean) {
        getSharedPref().edit().apply {
            putBoolean(rateMyAppNavOption, flag)
        }.apply()
    }

    fun shouldShowRateMyAppOption(): Boolean {
        return getSharedPref().getBoolean(rateMyAppNavOption, true)
    }
}
