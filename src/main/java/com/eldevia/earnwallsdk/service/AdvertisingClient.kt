/*
 * Abstraction for getting the advertising ID and its tracking flag for a context.
 */
package com.eldevia.earnwallsdk.service

import android.content.Context

interface AdvertisingClient {
    fun getAdvertisingIdInfo(context: Context): AdvertisingClientInfo
}
