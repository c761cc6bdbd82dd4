/*
 * Shows the user's offers in a fragment that flips a ViewFlipper between a content list, an error
 * page and an empty page. Loading starts in onActivityCreated, on swipe refresh and on the retry
 * button. Each load first checks connectivity, then fetches the offers wall on an IO thread and
 * handles the result on the main thread. Non-expired offers are listed first, followed by a headed
 * section of expired ones, all through one merge adapter. onStop disposes the running load, whose
 * dispose hook sets reloadOnStart so that the next onStart loads again.
 */
package com.eldevia.mobile.registered.presentation

import android.content.Intent
import android.os.Bundle
import android.support.annotation.DrawableRes
import android.support.annotation.StringRes
import android.support.v4.app.Fragment
import android.support.v4.content.ContextCompat
import android.support.v4.widget.SwipeRefreshLayout
import android.support.v7.widget.AppCompatButton
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.ViewFlipper

import com.eldevia.mobile.R
import com.eldevia.mobile.EldeviaApp
import com.eldevia.mobile.common.business.Analytics
import com.eldevia.mobile.common.business.Analytics.Companion.VIEW_OFFERS
import com.eldevia.mobile.common.business.Analytics.Companion.offerClickEvent
import com.eldevia.mobile.common.presentation.RecyclingMergeAdapter.RecyclingMergeAdapter
import com.eldevia.mobile.common.presentation.RecyclingMergeAdapter.SingleViewRecycleAdapter
import com.eldevia.mobile.registered.business.OfferViewModel
import com.eldevia.mobile.registered.business.OffersWallUseCase
import com.eldevia.mobile.registered.business.StatusUseCase
import com.eldevia.mobile.registered.presentation.adapters.OffersAdapter

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import java.io.IOException

import javax.inject.Inject

/**
 * Also acts as the click listener for every OffersAdapter it creates, passing itself as `this`.
 */
class OffersFragment : Fragment(), OffersAdapter.OfferClickEventListener {
    init {
        // Injecting in init fills the fields at construction, before any lifecycle callback, so
        // setUserVisibleHint can use analytics even if it runs before the view exists.
        EldeviaApp.useCaseComponent.injectInto(this@OffersFragment)
    }

    @Inject
    lateinit var analytics: Analytics
    @Inject
    lateinit var networkStatus: StatusUseCase
    @Inject
    lateinit var offersWall: OffersWallUseCase

    override fun onCreateView(inflater: LayoutInflater?, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater?.inflate(R.layout.fragment_offers, container, false)
    }

    /**
     * View lookups go through `view`, which only exists after onCreateView has returned, so wiring
     * and the first load happen here rather than earlier.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        view.findViewById<AppCompatButton>(R.id.btn_network_retry).setOnClickListener(onRetryButtonClicked)
        view.findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout).setColorSchemeColors(ContextCompat.getColor(activity, R.color.swipe_refresh_theme))
        view.findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout).setOnRefreshListener {
            loadOffers()
        }
        loadOffers()
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        // Logs VIEW_OFFERS each time the fragment becomes visible to the user, so repeated
        // showings log repeatedly; hiding logs nothing.
        if (isVisibleToUser) {
            analytics.logEvent(VIEW_OFFERS)
        }
    }


    private val onRetryButtonClicked: View.OnClickListener = View.OnClickListener {
        loadOffers()
    }

    private fun loadOffers() {
        // When offline, nothing is subscribed, and the error page is shown straight away.
        if (!networkStatus.isConnected(context)) {
            showError(R.drawable.ic_no_internet, R.string.network_error_msg)

        } else {
            // The Disposable is kept so that onStop can cancel an in-flight load.
            offersSubscription = offersWall
                    .getViewModel()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe {
                        // Shows the refresh spinner as soon as the load is subscribed, covering
                        // loads started by the retry button or onStart as well as by a swipe.
                        view.findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout).apply {
                            isRefreshing = true
                        }
                    }
                    .doOnComplete {
                        // Only completion clears the spinner here; on the error path showError
                        // clears it.
                        view.findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout).apply {
                            isRefreshing = false
                        }
                    }
                    .doOnError {
                        // Shows the server error page; the error consumer in subscribe then
                        // decides whether to log the error.
                        showError(R.drawable.ic_error_server, R.string.network_error_msg_server_offers)
                    }
                    .doOnDispose {
                        // Flags that onStart should start a fresh load, since this one was stopped
                        // by dispose.
                        reloadOnStart = true
                    }
                    .subscribe(
                            {
                                // An empty list shows the no-offer page and skips showOffers, so
                                // the recycler keeps whatever adapter it already had.
                                if (it.isEmpty()) {
                                    view.findViewById<ViewFlipper>(R.id.viewFlipperNoNetworkOffer).apply {
                                        displayedChild = NO_OFFER_VIEW
                                    }
                                } else {
                                    view.findViewById<ViewFlipper>(R.id.viewFlipperNoNetworkOffer).apply {
                                        displayedChild = CONTENT_VIEW
                                    }
                                    showOffers(it)
                                }
                            },
                            {
                                // Errors that are not IOException are sent to the full exception
                                // log, tagged with this class's name.
                                if (it is IOException) {
                                    // IOExceptions are not logged.
                                } else {
                                    Analytics.logFullException(it, this::class.java.name)
                                }
                            }
                    )
        }
    }

    /**
     * partition keeps the input order in both lists. For example, [A expired, B, C expired] gives
     * notExpired [B] and expired [A, C], shown as B, then the heading, then A and C. Each call
     * installs a fresh layout manager and adapter.
     */
    private fun showOffers(offers: List<OfferViewModel>) {
        val (expired, notExpired) = offers.partition {
            it.expired
        }

        val mergeAdapter = RecyclingMergeAdapter()
        if (notExpired.isNotEmpty()) {
            mergeAdapter.addAdapter(OffersAdapter(notExpired, this))
        }
        if (expired.isNotEmpty()) {

            addOffersAdapters(expired, getString(R.string.expired_heading), mergeAdapter)
        }

        view.findViewById<RecyclerView>(R.id.recyclerViewOffers).apply {
            layoutManager = LinearLayoutManager(activity)
            adapter = mergeAdapter
        }

    }

    private fun addOffersAdapters(offerViewModel: List<OfferViewModel>, headerViewTxt: String, mergeAdapter: RecyclingMergeAdapter) {
        val offersAdapter = OffersAdapter(offerViewModel, this)
        // rootLayout is passed only to supply layout params; with attachToRoot false, the heading
        // stays detached so the merge adapter can show it as a row.
        val headingView = LayoutInflater.from(activity).inflate(R.layout.offers_heading_view, view.findViewById<RelativeLayout>(R.id.rootLayout), false)
        headingView.findViewById<TextView>(R.id.textViewHeading).text = headerViewTxt
        // The heading goes in as a single-view adapter ahead of the offers, so it scrolls as the
        // first row of the section.
        mergeAdapter.addAdapter(SingleViewRecycleAdapter(headingView))
        mergeAdapter.addAdapter(offersAdapter)
    }

    /**
     * Stops the spinner itself, because failed or offline loads never reach doOnComplete, then
     * sets the icon and text before flipping to ERROR_VIEW.
     */
    private fun showError(@DrawableRes errorIcon: Int, @StringRes errorText: Int) {
        view.findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout).apply {
            isRefreshing = false
        }
        val icon = ContextCompat.getDrawable(activity, errorIcon)
        view.findViewById<ImageView>(R.id.network_error_icon).apply {
            setImageDrawable(icon)
        }
        view.findViewById<TextView>(R.id.txt_error_msg).apply {
            text = getString(errorText)
        }
        view.findViewById<ViewFlipper>(R.id.viewFlipperNoNetworkOffer).apply { displayedChild = ERROR_VIEW }
    }

    private var offersSubscription: Disposable? = null
    private var reloadOnStart = false

    override fun onStart() {
        super.onStart()
        if (reloadOnStart) {
            // The flag is cleared before loading; a load that is disposed again sets it back
            // through doOnDispose.
            reloadOnStart = false
            loadOffers()
        }
    }

    /**
     * Disposing here stops emissions from reaching view lookups after the fragment stops. Loading
     * starts again from onActivityCreated, a swipe refresh, the retry button, or onStart when a
     * load was cut short by this call.
     */
    override fun onStop() {
        super.onStop()
        offersSubscription?.dispose()
    }

    override fun onOfferItemClick(destination: String, brandTitle: String, redeemUrl: String, campaignId: String) {
        // Only the brand title goes to analytics; the brand title is not passed to the detail
        // screen.
        analytics.logEvent(offerClickEvent(brandTitle))
        val intent = Intent(activity, OfferDetailActivity::class.java).apply {
            putExtra(OfferDetailActivity.extraLink, destination)
            putExtra(OfferDetailActivity.extraRedeemUrl, redeemUrl)
            putExtra(OfferDetailActivity.extraCampaignId, campaignId)
        }
        startActivity(intent)
    }

    companion object {
        /**
         * These are child indexes of viewFlipperNoNetworkOffer, so they must match the order of
         * its children in the layout.
         */
        private const val CONTENT_VIEW = 0
        private const val ERROR_VIEW = 1
        private const val NO_OFFER_VIEW = 2
    }
}
