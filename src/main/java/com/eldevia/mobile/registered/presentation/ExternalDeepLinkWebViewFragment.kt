/*
 * Web view screen for an external deep link. onCreateView reads the deep-link URI from the
 * fragment arguments and keeps its url query parameter. The inherited web view then loads that
 * address through webViewRequestUrl, sends no extra headers and reports server errors with a fixed
 * message.
 */
package com.eldevia.mobile.registered.presentation

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.URLUtil

import com.eldevia.mobile.R
import com.eldevia.mobile.EldeviaApp
import com.eldevia.mobile.common.data.Storage

import javax.inject.Inject

class ExternalDeepLinkWebViewFragment : WebViewFragment() {

    @Inject lateinit var storage: Storage

    /**
     * Stays null when the arguments carry no URI, or when the URI has no usable url parameter.
     */
    private var requestUrl: String? = null

    private var title: String? = null

    override fun onCreateView(inflater: LayoutInflater?, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Injection runs first, so the lateinit storage is set before any later step of this
        // fragment's view creation can read it.
        EldeviaApp.userRegistrationComponent.injectInto(this)

        // If the arguments are missing or lack the DEEP_LINK entry, uri is null and both fields
        // keep their previous values.
        val uri: Uri? = arguments?.getParcelable(CommonNavActivity.DEEP_LINK) as Uri?

        uri?.let {
            // Only an http:// or https:// page is loaded: any other address (file:, content:,
            // javascript:) is left empty, as a link without one is.
            requestUrl = it.getQueryParameter("url")?.takeIf { url -> URLUtil.isNetworkUrl(url) }
            title = it.getQueryParameter("title")
        }

        // Both fields are filled before the superclass builds the view.
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun webViewRequestUrl(): String {
        // A null address becomes an empty string, so callers always get a non-null value. For
        // example, a link with no url parameter yields "".
        return requestUrl ?: ""
    }

    override fun webViewRequestHeaders(): Map<String, String> {
        // An empty map: the page is requested with no extra headers.
        return mapOf()
    }

    override fun serverErrorMessageResourceId(): Int {
        // Resource shown when the loaded page answers with a server error.
        return R.string.network_error_msg_server
    }
}
