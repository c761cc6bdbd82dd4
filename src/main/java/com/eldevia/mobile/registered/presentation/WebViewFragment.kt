/*
 * The subclass supplies the URL, headers and server error text. This base owns a ViewFlipper with
 * progress, content and error children, plus a WebViewClient that switches between them. loadPage
 * checks connectivity, clears the error flag and starts the request. The error callbacks set
 * isError so that the following onPageFinished keeps the error view. The retry button reruns
 * loadPage. networkStatus must be set before onViewCreated, because loadPage reads it at once.
 */
package com.eldevia.mobile.registered.presentation

import android.graphics.Bitmap
import android.os.Bundle
import android.support.v4.app.Fragment
import android.support.v7.widget.AppCompatButton
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ImageView
import android.widget.TextView
import android.widget.ViewFlipper

import com.eldevia.mobile.R
import com.eldevia.mobile.registered.business.StatusUseCase

import javax.inject.Inject

/**
 * Shows one web page, asked for with the subclass's URL and headers, with a progress view while it
 * loads and an error view with retry when the device is offline or the page fails.
 */
abstract class WebViewFragment : Fragment() {

    /**
     * Indexes of the ViewFlipper children in fragment_web_view. They must match the layout's child
     * order.
     */
    companion object {
        const val PROGRESS_VIEW = 0
        const val CONTENT_VIEW = 1
        const val ERROR_VIEW = 2
    }

    @Inject
    lateinit var networkStatus: StatusUseCase

    /**
     * Set by either error callback and cleared only in loadPage. It persists past onPageFinished,
     * so one failure keeps the error view until a retry.
     */
    private var isError = false

    abstract fun webViewRequestUrl(): String

    abstract fun webViewRequestHeaders(): Map<String, String>

    abstract fun serverErrorMessageResourceId(): Int

    fun tenantMobileKey(): String = getString(R.string.http_tenant_mobile_key)

    override fun onCreateView(inflater: LayoutInflater?, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater!!.inflate(R.layout.fragment_web_view, container, false)
    }

    override fun onViewCreated(view: View?, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val webView = view!!.findViewById<WebView>(R.id.web_view)
        webView.webViewClient = object : WebViewClient() {
            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
                showChild(PROGRESS_VIEW)
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                // onPageFinished also fires after a failed load. Without the flag it would replace
                // the error view with the failed content.
                if (isError) showServerError() else showChild(CONTENT_VIEW)
            }

            // This older overload treats every error it receives as a page failure.
            override fun onReceivedError(view: WebView?, errorCode: Int, description: String?, failingUrl: String?) {
                isError = true
                showServerError()
            }

            override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
                // Only a failing main page counts; a missing image or script still shows the page.
                if (request == null || request.isForMainFrame) {
                    isError = true
                    showServerError()
                }
            }
        }
        view.findViewById<AppCompatButton>(R.id.btn_network_retry).setOnClickListener { loadPage() }
        loadPage()
    }

    private fun loadPage() {
        // view is null once the fragment's view is destroyed, so a late retry or callback does
        // nothing.
        val root = view ?: return
        // Offline is detected before any request and shows the no-internet icon and message.
        // isError is left untouched because no page was requested.
        if (!networkStatus.isConnected(requireContext())) {
            showError(R.drawable.ic_no_internet, getString(R.string.network_error_msg))
            return
        }
        isError = false
        showChild(PROGRESS_VIEW)
        root.findViewById<WebView>(R.id.web_view).loadUrl(webViewRequestUrl(), webViewRequestHeaders())
    }

    private fun showServerError() {
        showError(R.drawable.ic_error_server, getString(serverErrorMessageResourceId()))
    }

    private fun showError(errorIcon: Int, errorText: String) {
        val root = view ?: return
        root.findViewById<ImageView>(R.id.network_error_icon).setImageResource(errorIcon)
        root.findViewById<TextView>(R.id.txt_error_msg).text = errorText
        showChild(ERROR_VIEW)
    }

    private fun showChild(child: Int) {
        view?.findViewById<ViewFlipper>(R.id.viewFlipperWebView)?.displayedChild = child
    }
}
