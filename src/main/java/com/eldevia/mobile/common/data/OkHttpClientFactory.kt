package com.eldevia.mobile.common.data

import android.content.Context

import com.newrelic.agent.android.instrumentation.okhttp3.OkHttp3Instrumentation

import java.io.File
import java.io.IOException
import java.util.Locale
import java.util.concurrent.TimeUnit

import javax.inject.Inject

import okhttp3.Cache
import okhttp3.CacheControl
import okhttp3.OkHttpClient

/**
 * Provides a wrapper around [OkHttpClient] that can return a standard client
 * or one that caches. It can also clear the cache of any built clients
 */
class OkHttpClientFactory @Inject constructor(val ctx: Context, val tenantMobileKey: String) {
    /**
     * 10 MiB of disk, shared by every caching client this factory builds.
     */
    private val CACHE_SIZE = 10 * 1024 * 1024L

    /**
     * Caching clients keyed by "cacheTime-timeUnit", e.g. "5-MINUTES"; 60 MINUTES and 1 HOURS are
     * separate keys and build separate clients.
     */
    private val cacheTimeMap: MutableMap<String, OkHttpClient> = mutableMapOf()
    private val cacheDir = File(ctx.cacheDir, "cacheDir")
    private val cache = Cache(cacheDir, CACHE_SIZE)

    private val defaultClient: OkHttpClient by lazy { buildClient() }

    /**
     * Returns a basic pre-built [OkHttpClient]
     */
    val client: OkHttpClient
        get() = defaultClient

    /**
     * Builds OkHttpClient with the configured interceptor. If [shouldCache] is true, then the
     * client will be built to cache requests. [cacheTimeInMinutes] of [timeUnit] is how long the cache should be
     * used by the built client
     */
    private fun buildClient(shouldCache: Boolean = false, cacheTimeInMinutes: Int = 0, timeUnit: TimeUnit = TimeUnit.MINUTES): OkHttpClient {
        val client = OkHttpClient()
                .newBuilder()
                .readTimeout(30, TimeUnit.SECONDS)

        if (shouldCache) {
            client.cache(cache)
        }

        // Every request gets a JSON content type, the tenant key and a language header, e.g.
        // "en,*" for an English default locale.
        client.addInterceptor { chain ->
            var requestBuilder =
                    chain.request()
                            .newBuilder()
                            .header("Content-Type", "application/json")
                            .header("X-Tenant", tenantMobileKey)
                            .header("Accept-Language", String.format("%s%s", Locale.getDefault().language, ",*"))

            // Request-side rule: accept a stored response up to the given age, and stale by up to
            // the same amount.
            if (shouldCache)
                    requestBuilder = requestBuilder.cacheControl(
                            CacheControl
                                    .Builder()
                                    .maxAge(cacheTimeInMinutes, timeUnit)
                                    .maxStale(cacheTimeInMinutes, timeUnit).build())

            chain.proceed(OkHttp3Instrumentation.build(requestBuilder))
        }
                .build()

        return client.build()
    }

    /**
     * Gets an [OkHttpClient] that has disk caching enabled with [CACHE_SIZE] and the
     * given [cacheTime] of [timeUnit]. If there is an issue with the cache then a default
     * client pre-built will be returned with no caching enabled
     */
    fun getClientWithCaching(cacheTime: Int, timeUnit: TimeUnit = TimeUnit.MINUTES) : OkHttpClient {
        try {
            // Same time and unit always return the one stored client instead of building another.
            val key = "$cacheTime-$timeUnit"
            val storedClient = cacheTimeMap[key]
            if (storedClient != null)
                return storedClient
            else {
                val client = buildClient(true, cacheTime, timeUnit)
                cacheTimeMap[key] = client
                return client
            }
        } catch (e: IOException) {
            return defaultClient
        }
    }

    /**
     * Removes all cached responses
     */
    fun clearCache() {
        // The disk cache is shared, so this empties it for every caching client at once.
        cache.evictAll()
    }
}
