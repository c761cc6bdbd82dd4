/*
 * Adapts a Fyber RequestCallback into two plain callbacks. It keeps the offer-wall intent from the
 * latest answer so the caller can launch it after onAvailable fires.
 */
package com.eldevia.mobile.registered.business.earnwall

import android.content.Intent

import com.fyber.ads.AdFormat
import com.fyber.requesters.RequestCallback
import com.fyber.requesters.RequestError

class FyberRequest(val onAvailable: () -> Unit, val onUnavailable: () -> Unit) {

    /**
     * This is set before onAvailable runs, so it is non-null there; the no-ad and error answers
     * reset it to null before onUnavailable runs.
     */
    var offerWallIntent: Intent? = null

    fun createRequestCallback() = object : RequestCallback {
        override fun onAdAvailable(intent: Intent) {
            offerWallIntent = intent
            onAvailable()
        }

        override fun onAdNotAvailable(adFormat: AdFormat?) {
            offerWallIntent = null
            onUnavailable()
        }

        override fun onRequestError(requestError: RequestError?) {
            offerWallIntent = null
            onUnavailable()
        }
    }

}
