/*
 * Loads the credit summary page from the server into the base WebViewFragment. The request URL is
 * the base URL plus "/content/creditSummaries". The request headers carry the tenant key, the
 * stored auth token and the device's default time zone id. A credit-summary-specific server error
 * message is supplied.
 */
package com.eldevia.mobile.registered.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.eldevia.mobile.R
import com.eldevia.mobile.EldeviaApp
import com.eldevia.mobile.common.data.Storage

import java.util.TimeZone

import javax.inject.Inject

class CreditSummaryWebViewFragment : WebViewFragment() {

    @Inject lateinit var storage: Storage

    override fun onCreateView(inflater: LayoutInflater?, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // storage is injected before the base view is created, because webViewRequestHeaders reads
        // storage.authToken.
        EldeviaApp.userRegistrationComponent.injectInto(this)
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun webViewRequestUrl() = getString(R.string.http_baseUrl) + "/content/creditSummaries"

    override fun webViewRequestHeaders() = mapOf(
            "X-Tenant" to tenantMobileKey(),
            "X-Auth" to storage.authToken,
            "X-TimeZoneId" to TimeZone.getDefault().id
    )

    override fun serverErrorMessageResourceId() = R.string.network_error_msg_server_credit_summary
}
