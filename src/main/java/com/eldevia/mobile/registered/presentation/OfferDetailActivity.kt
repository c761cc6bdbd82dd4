/*
 * Loads an offer page with an offline check, a progress view, a background fetch and an error view
 * with retry. onCreate injects dependencies and sets up the web view and its client, which shares
 * the isError flag, then calls loadOffer. loadOffer hands the link, a tenant header and the intent
 * to the URL processor off the main thread. showOffer stores the returned redeem URL and campaign
 * id, then renders the page. shouldOpenInApp uses the stored redeem URL to decide which addresses
 * stay in the web view.
 */
package com.eldevia.mobile.registered.presentation

import android.annotation.SuppressLint
import android.os.Bundle
import android.support.annotation.DrawableRes
import android.support.annotation.StringRes
import android.support.v7.app.AppCompatActivity
import android.support.v7.widget.AppCompatButton
import android.support.v7.widget.Toolbar
import android.view.MenuItem
import android.webkit.WebView
import android.widget.ImageView
import android.widget.TextView
import android.widget.ViewFlipper

import com.eldevia.mobile.EldeviaApp
import com.eldevia.mobile.R
import com.eldevia.mobile.common.business.Analytics
import com.eldevia.mobile.registered.business.OfferDetail
import com.eldevia.mobile.registered.business.OfferDetailUrlProcessor
import com.eldevia.mobile.registered.business.StatusUseCase

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

import kotlin.jvm.internal.Ref

/**
 * Shows an offer's page in a web view. The redeem link and campaign id come with the intent or
 * from the offer link's response headers; leaving the app through the redeem link counts as a
 * redemption.
 */
class OfferDetailActivity : AppCompatActivity() {

    /**
     * The three view constants are child indices of the view flipper, so they must follow the
     * order of its children in the layout.
     */
    companion object {
        const val extraLink = "link"
        // OfferDetailUrlProcessor reads these two extras under these literal keys.
        const val extraRedeemUrl = "redeemUrl"
        const val extraCampaignId = "campaignId"

        const val PROGRESS_VIEW = 0
        const val CONTENT_VIEW = 1
        const val ERROR_VIEW = 2
    }

    @Inject
    lateinit var networkStatus: StatusUseCase

    @Inject
    lateinit var analytics: Analytics

    @Inject
    lateinit var offerDetailUrlProcessor: OfferDetailUrlProcessor

    var redeemUrl: String? = null

    var campaignId: String = ""

    /**
     * A shared box rather than a plain Boolean, so the web view client and this activity read and
     * write the same flag.
     */
    private val isError = Ref.BooleanRef()

    /**
     * Holds at most one running load; replaced on retry and disposed in onDestroy.
     */
    private var subscription: Disposable? = null

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection has to come before loadOffer, which reads the lateinit networkStatus and
        // offerDetailUrlProcessor.
        EldeviaApp.useCaseComponent.injectInto(this)
        setContentView(R.layout.activity_offer_detail)

        setSupportActionBar(findViewById<Toolbar>(R.id.toolBar))
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        val webView = findViewById<WebView>(R.id.webViewOfferDetail)
        webView.settings.javaScriptEnabled = true
        webView.webViewClient = OfferDetailWebViewClient(this, isError)

        findViewById<AppCompatButton>(R.id.btn_network_retry).setOnClickListener { loadOffer() }
        loadOffer()
    }

    private fun loadOffer() {
        // Offline, the error view shows without touching isError or the running subscription.
        if (!networkStatus.isConnected(this)) {
            showError(R.drawable.ic_no_internet, R.string.network_error_msg)
            return
        }
        isError.element = false
        findViewById<ViewFlipper>(R.id.viewFlipperNoNetworkOfferDetails).displayedChild = PROGRESS_VIEW

        val link = intent.getStringExtra(extraLink)
        val headers = mapOf("X-Tenant" to getString(R.string.http_tenant_mobile_key))
        // Disposing first keeps an earlier, slower result from overwriting a retry's.
        subscription?.dispose()
        // Fetching runs on the io scheduler and results come back on the main thread, where
        // showOffer and showError touch views.
        subscription = offerDetailUrlProcessor.processUrl(link, headers, intent)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ showOffer(link, it) }, {
                    Analytics.logFullException(it, javaClass.name)
                    showError(R.drawable.ic_error_server, R.string.network_error_msg_server_offer_detail)
                })
    }

    private fun showOffer(link: String?, offerDetail: OfferDetail) {
        redeemUrl = offerDetail.redeemUrl
        campaignId = offerDetail.campaignId
        val webView = findViewById<WebView>(R.id.webViewOfferDetail)
        // hasResponse is compared with true, so null counts as false: with hasResponse null and a
        // non-null link, the branch that loads the link itself runs.
        val response = offerDetail.response
        // A page already fetched with the headers is shown as fetched; otherwise the link loads.
        if (offerDetail.hasResponse == true && response != null) {
            // Using the link as base URL lets relative links in the fetched HTML resolve against
            // the offer's address.
            webView.loadDataWithBaseURL(link, response, "text/html", "UTF-8", null)
        } else if (link != null) {
            // loadUrl is given no headers here, so the tenant header built in loadOffer does not
            // go with this request.
            webView.loadUrl(link)
        } else {
            showError(R.drawable.ic_error_server, R.string.network_error_msg_server_offer_detail)
        }
    }

    fun showError(@DrawableRes icon: Int, @StringRes msg: Int) {
        findViewById<ImageView>(R.id.network_error_icon).setImageResource(icon)
        findViewById<TextView>(R.id.txt_error_msg).setText(msg)
        findViewById<ViewFlipper>(R.id.viewFlipperNoNetworkOfferDetails).displayedChild = ERROR_VIEW
    }

    /**
     * Web pages stay in the web view, except the redeem link; other schemes (store, phone, mail)
     * go to the app that handles them.
     */
    fun shouldOpenInApp(url: String): Boolean {
        return (url.startsWith("http://") || url.startsWith("https://")) && url != redeemUrl
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            finish()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onDestroy() {
        subscription?.dispose()
        super.onDestroy()
    }
}
