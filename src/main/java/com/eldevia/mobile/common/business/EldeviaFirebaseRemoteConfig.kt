/*
 * Wraps a FirebaseRemoteConfig so the app can fetch and activate remote values, and only does so
 * when a boolean resource enables it. Construction runs init, which applies the developer-mode
 * setting, clears the cache expiry in developer mode and hands the defaults to abTestingService.
 * There are two ways to refresh: activate the values from the last fetch and then start a new
 * fetch, or fetch first and activate once it succeeds. The getters read the currently active
 * values.
 */
package com.eldevia.mobile.common.business

import android.app.Activity
import android.content.Context
import android.util.Log

import com.google.android.gms.tasks.OnCompleteListener
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.eldevia.mobile.R
import com.eldevia.mobile.sdk.api.service.ABTestingService

class EldeviaFirebaseRemoteConfig(
    val context: Context,
    val abTestingService: ABTestingService,
    val remoteConfig: FirebaseRemoteConfig,
    val defaultRemoteConfig: DefaultRemoteConfig
) {

    private var cacheExpiration = context.resources.getInteger(R.integer.firebase_remote_config_cache_expiry_in_seconds).toLong()

    init {
        init()
    }

    fun init() {
        val configSettings = FirebaseRemoteConfigSettings.Builder()
            .setDeveloperModeEnabled(context.resources.getBoolean(R.bool.firebase_remote_config_dev_mode))
            .build()
        remoteConfig.setConfigSettings(configSettings)

        if (remoteConfig.info.configSettings.isDeveloperModeEnabled) {
            // With an expiry of 0, every fetch goes to the server instead of being served from the
            // cache.
            cacheExpiration = 0
        }

        abTestingService.setDefaults(defaultRemoteConfig.getDefaultRemoteConfig())
    }

    private fun fetchConfig() {
        if (isFirebaseRemoteConfigEnabled()) {
            remoteConfig.fetch(cacheExpiration)
        }
    }

    fun activateAndThenFetchConfig() {
        if (isFirebaseRemoteConfigEnabled()) {
            // Values from the previous fetch take effect now; the fetch started next only affects
            // the following activation.
            remoteConfig.activateFetched()
            fetchConfig()
        }
    }

    /**
     * When remote config is disabled, no fetch starts and onComplete is never called.
     */
    fun fetchAndThenActivateConfig(activity: Activity, onComplete: () -> Unit = {}) {
        if (isFirebaseRemoteConfigEnabled()) {
            remoteConfig.fetch(cacheExpiration)
                .addOnCompleteListener(activity, OnCompleteListener<Void> { task ->
                    if (task.isSuccessful) {
                        Log.d("Remote Config", "Fetch Succeeded")
                        remoteConfig.activateFetched()
                    } else {
                        Log.d("Remote Config", "Fetch Failed")
                    }
                    // Called on both success and failure, so callers can continue whether or not
                    // new values arrived.
                    onComplete.invoke()
                }
            )
        }
    }

    fun getBoolean(keyName: String): Boolean {
        return remoteConfig.getBoolean(keyName)
    }
    
    fun getString(keyName: String): String {
        return remoteConfig.getString(keyName)
    }

    private fun isFirebaseRemoteConfigEnabled(): Boolean = context.resources.getBoolean(R.bool.firebase_remote_config_enabled)

}
