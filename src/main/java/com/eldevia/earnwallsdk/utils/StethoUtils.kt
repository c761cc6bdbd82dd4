package com.eldevia.earnwallsdk.utils

import android.content.Context

import okhttp3.OkHttpClient

/**
 * Both hooks have empty bodies, so calling them changes nothing.
 */
object StethoUtils {

    // Intentionally a no-op.
    fun install(context: Context) {
    }

    // Intentionally a no-op.
    fun setStethoInterceptor(clientBuilder: OkHttpClient.Builder) {
    }

}
