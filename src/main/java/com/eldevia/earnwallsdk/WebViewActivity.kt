/*
 * Shows the URL passed in the launching intent inside a WebView, and a ViewFlipper switches
 * between a progress panel, the page and an error panel. onCreate installs the client and calls
 * loadUrl, and the retry button calls loadUrl again. The inner client and showError share the
 * success flag. Page start sets it, and any main-page error clears it. onPageFinished reads it to
 * decide between revealing the page and logging onLoadCompleted, or keeping the error panel.
 */
package com.eldevia.earnwallsdk

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.os.Bundle
import android.support.v7.widget.AppCompatButton
import android.view.MenuItem
import android.view.View
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.TextView
import android.widget.ViewFlipper

import com.eldevia.earnwallsdk.common.activity.BaseActivity
import com.eldevia.earnwallsdk.eventlogger.EventLoggerService
import com.eldevia.earnwallsdk.eventlogger.events.WebViewEvents
import com.eldevia.earnwallsdk.utils.NetworkHelper

class WebViewActivity : BaseActivity(R.layout.webview_activity_view) {

    /**
     * Read from the EVENTS extra in onCreate; a default WebViewEvents is used when the extra is
     * absent.
     */
    lateinit var events: WebViewEvents

    /**
     * Taken from the SDK-wide instance when the activity is constructed.
     */
    val eventLoggerService: EventLoggerService = EarnWallSdk.eventLoggerService

    lateinit var networkHelper: NetworkHelper

    // Set when a page starts loading, cleared whenever an error is shown
    var success = false

    companion object {
        const val EVENTS = "earnWallWebViewEvents"
        const val URL = "earnWallWebViewUrl"

        /**
         * Indices used as displayedChild of viewFlipperWebView, so they must follow the order of
         * its children in the layout.
         */
        const val PROGRESS_VIEW = 0
        const val CONTENT_VIEW = 1
        const val ERROR_VIEW = 2
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        checkRequiredParams(listOf("themeColor", "title", URL))
        networkHelper = NetworkHelper()
        // A missing extra falls back to the default, but an extra of another type makes this cast
        // throw.
        events = (intent.getSerializableExtra(EVENTS) ?: WebViewEvents()) as WebViewEvents

        findViewById<WebView>(R.id.webView).webViewClient = EarnWallWebViewClient()
        findViewById<WebView>(R.id.webView).settings.javaScriptEnabled = true
        // Retry repeats the network and URL checks before loading again.
        findViewById<AppCompatButton>(R.id.buttonRetry).setOnClickListener {
            loadUrl()
        }
        loadUrl()
    }

    private fun loadUrl() {
        // The network is checked first, so offline users get no_network and the WebView never
        // starts a load.
        if (!networkHelper.isNetworkAvailable(this)) {
            showError(getString(R.string.no_network))
        } else {
            var url = intent.getStringExtra(URL)
            // An empty URL extra shows invalid_url instead of loading.
            if (url.isEmpty()) {
                showError(getString(R.string.invalid_url))
            } else {
                findViewById<WebView>(R.id.webView).loadUrl(intent.getStringExtra(URL))
            }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem?): Boolean {
        // The up button logs onClose before finishing; super is still called and its result
        // returned.
        if (item != null && item.itemId == android.R.id.home) {
            eventLoggerService.logEvent(events.onClose)
            finish()
        }
        return super.onOptionsItemSelected(item)
    }

    private fun showError(error: String) {
        success = false
        findViewById<ViewFlipper>(R.id.viewFlipperWebView).displayedChild = ERROR_VIEW
        findViewById<TextView>(R.id.textViewErrorMessage).text = error
    }

    inner class EarnWallWebViewClient : WebViewClient() {

        /**
         * Each page start, redirects included, shows the progress panel and resets success, so
         * only errors reported after this start can clear it.
         */
        override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
            findViewById<ViewFlipper>(R.id.viewFlipperWebView).displayedChild = PROGRESS_VIEW
            success = true
        }

        /**
         * Example: the page starts, so success is true; the main page then returns 404 and
         * showError clears it; at finish the error panel stays and onLoadCompleted is not logged.
         */
        override fun onPageFinished(view: WebView?, url: String?) {
            if (success) {
                findViewById<ViewFlipper>(R.id.viewFlipperWebView).displayedChild = CONTENT_VIEW
                eventLoggerService.logEvent(events.onLoadCompleted)
            } else {
                showError(getString(R.string.common_error))
            }
        }

        // Only errors of the main page are shown, not those of sub-resources
        override fun onReceivedError(view: WebView?, errorCode: Int, description: String?, failingUrl: String?) {
            // Older overload, still called on platform versions before the request-based one.
            super.onReceivedError(view, errorCode, description, failingUrl)
            if (failingUrl == view?.url) {
                showError(getString(R.string.common_error))
            }
        }

        /**
         * Request-based overload, only invoked by platforms that provide it.
         */
        @SuppressLint("NewApi")
        override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
            super.onReceivedError(view, request, error)
            if (request?.url?.toString() == view?.url) {
                showError(getString(R.string.common_error))
            }
        }

        @SuppressLint("NewApi")
        override fun onReceivedHttpError(view: WebView?, request: WebResourceRequest?, errorResponse: WebResourceResponse?) {
            if (request?.url?.toString() == view?.url) {
                showError(getString(R.string.common_error))
            }
        }
    }
}
