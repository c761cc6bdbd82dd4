/*
 * Keeps cookies in memory, keyed only by host. Each response's cookies replace every earlier
 * cookie for that host, and they are sent on any later request to it, whatever its path.
 * Synchronized methods guard the map.
 */
package com.eldevia.earnwallsdk.utils

import java.util.LinkedHashMap

import okhttp3.Cookie
import okhttp3.CookieJar
import okhttp3.HttpUrl

object MyCookieJar : CookieJar {
    private var map = LinkedHashMap<String, List<Cookie>>()

    @Synchronized
    override fun saveFromResponse(url: HttpUrl, cookies: MutableList<Cookie>) {
        map.put(key(url), cookies)
    }

    @Synchronized
    override fun loadForRequest(url: HttpUrl): List<Cookie> {
        return map[key(url)] ?: emptyList()
    }

    private fun key(url: HttpUrl): String {
        return url.host()
    }

    @Synchronized
    fun reset() {
        // This swaps in a new map under the lock, so later loads return empty lists for every
        // host.
        map = LinkedHashMap()
    }
}
