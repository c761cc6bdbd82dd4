/*
 * Resolves an offer's redeem URL and campaign id, either from intent extras or by requesting the
 * given link. processUrl takes the intent path only when both the "redeemUrl" and "campaignId"
 * extras exist. Otherwise getOfferDetails wraps the request in a callable, so no network work
 * happens until subscription. The network path reads the body and takes the link and campaign id
 * from response headers, falling back to placeholder strings.
 */
package com.eldevia.mobile.registered.business

import android.content.Intent
import com.newrelic.agent.android.instrumentation.HttpInstrumentation
import com.eldevia.mobile.common.business.Analytics
import io.reactivex.Observable
import java.io.BufferedReader
import java.io.InputStreamReader
import java.net.URL
import javax.net.ssl.HttpsURLConnection

class OfferDetailUrlProcessor {

    fun processUrl(link: String?, headers: Map<String, String>?, intent: Intent?): Observable<OfferDetail> {
        return if (null != intent && null != intent.extras && intent.hasExtra("redeemUrl") && intent.hasExtra("campaignId")) {
            val deviceUrl = intent.getStringExtra("redeemUrl")
            val deviceCampaignId = intent.getStringExtra("campaignId")
            // The intent path never fetches, so hasResponse is false and response is null.
            Observable.just(OfferDetail(deviceUrl, deviceCampaignId, false, null))
        } else {

            getOfferDetails(link, headers)
        }
    }

    private fun getOfferDetails(link: String?, headers: Map<String, String>?): Observable<OfferDetail> {
        // These placeholders are emitted unchanged when headers is null, the connection is not
        // HTTPS, or reading fails.
        val offerDetail = OfferDetail("No Link", "No Campaign Id", false, "No Response")
        return Observable.fromCallable {
            // A null or malformed link throws here, outside the try, so the Observable emits an
            // error instead of the placeholders.
            val conn = HttpInstrumentation.openConnection(URL(link).openConnection())
            if (null != headers && conn is HttpsURLConnection) {
                headers.forEach { (key, value) -> conn.setRequestProperty(key, value) }

                val sb = StringBuffer()
                try {
                    val reader = BufferedReader(InputStreamReader(conn.inputStream))
                    // add each new line from reader to the buffer
                    var line = reader.readLine()
                    while (null != line) {
                        sb.append(line)
                        line = reader.readLine()
                    }

                    // Only the first value of each header is used.
                    offerDetail.redeemUrl = conn.headerFields["X-Link"]?.get(0) ?: "No Link"
                    offerDetail.campaignId = conn.headerFields["X-CampaignId"]?.get(0) ?: "No Campaign Id"
                    offerDetail.response = sb.toString()
                    offerDetail.hasResponse = true

                } catch (e: Exception) {
                    // The exception is logged, not emitted, so subscribers still receive
                    // offerDetail.
                    Analytics.logFullException(e, this.javaClass.name)

                } finally {
                    // Runs on both success and failure, so the connection is always released.
                    conn.disconnect()
                }
            }
            offerDetail
        }
    }
}
