/*
 * WebViewClient for the offer detail screen that switches a ViewFlipper between progress, content
 * and error states, and decides where links open. Any error callback sets the shared isError flag
 * and shows the server error. onPageStarted shows the progress view, and onPageFinished shows the
 * content only if the flag is still false. The flag is a Ref.BooleanRef owned by the caller, and
 * this class only ever sets it to true. Links the activity accepts load in the WebView itself. All
 * other links open through an ACTION_VIEW intent, and a redeem event is logged when the link
 * equals redeemUrl.
 */
package com.eldevia.mobile.registered.presentation

import android.annotation.TargetApi
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ViewFlipper
import com.eldevia.mobile.R
import com.eldevia.mobile.common.business.Analytics
import kotlin.jvm.internal.Ref

class OfferDetailWebViewClient(private val activity: OfferDetailActivity,
                               private val isError: Ref.BooleanRef): WebViewClient() {

    /**
     * Older overload taking an error code. The API 23 overload below does the same work.
     */
    override fun onReceivedError(view: WebView?, errorCode: Int, description: String?,
                                 failingUrl: String?) {
        isError.element = true
        activity.showError(R.drawable.ic_error_server,
                R.string.network_error_msg_server_offer_detail)
    }

    /**
     * On newer platforms this also fires when a subresource fails, so one failed resource marks
     * the whole page as errored.
     */
    override fun onReceivedError(view: WebView?, request: WebResourceRequest?,
                                 error: WebResourceError?) {
        isError.element = true
        activity.showError(R.drawable.ic_error_server,
                R.string.network_error_msg_server_offer_detail)
    }

    /**
     * Fires for HTTP error status codes, including those of subresources, with the same result as
     * a network error.
     */
    override fun onReceivedHttpError(view: WebView?, request: WebResourceRequest?,
                                     errorResponse: WebResourceResponse?) {
        isError.element = true
        activity.showError(R.drawable.ic_error_server,
                R.string.network_error_msg_server_offer_detail)
    }

    override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
        if (activity.shouldOpenInApp(url.toString())) {
            // The default WebViewClient returns false, so the WebView loads the URL itself.
            return super.shouldOverrideUrlLoading(view, url)
        }

        if (url == activity.redeemUrl) {
            activity.analytics.logEvent(Analytics.offerRedeemedEvent(activity.campaignId))
        }

        activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
        return true
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
        if (activity.shouldOpenInApp(request?.url.toString())) {
            return super.shouldOverrideUrlLoading(view, request)
        }

        if (request?.url.toString() == activity.redeemUrl) {
            activity.analytics.logEvent(Analytics.offerRedeemedEvent(activity.campaignId))
        }

        activity.startActivity(Intent(Intent.ACTION_VIEW, request?.url))
        return true
    }

    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        super.onPageStarted(view, url, favicon)
        val viewFlipper = activity.findViewById<ViewFlipper>(R.id.viewFlipperNoNetworkOfferDetails)
        viewFlipper.displayedChild = OfferDetailActivity.PROGRESS_VIEW
    }

    override fun onPageFinished(view: WebView?, url: String?) {
        // A flag set by any earlier error overrides a successful finish, so the error screen is
        // shown again here.
        if (isError.element) {
            activity.showError(R.drawable.ic_error_server, R.string.network_error_msg_server_offer_detail)
        } else {
            val viewFlipper = activity.
                    findViewById<ViewFlipper>(R.id.viewFlipperNoNetworkOfferDetails)
            viewFlipper.displayedChild = OfferDetailActivity.CONTENT_VIEW
        }
        super.onPageFinished(view, url)
    }

}
