/*
 * Shows a rewards progress screen: it loads a ProgressV2 model off the main thread and fills a
 * header, a locked or unlocked banner and a per-category breakdown list, or flips to an error
 * page. onActivityCreated injects dependencies, wires the retry, header and swipe-refresh
 * listeners and builds the bottom sheet. loadData subscribes, and displayProgress fills the views
 * on success. Tapping a breakdown row opens a bottom sheet over an overlay with that category's
 * info items; back, OK and overlay taps collapse it. The row handler reads pointCategories as
 * stored by displayProgress, and bottomSheetBehavior exists only once onActivityCreated has run.
 */
package com.eldevia.mobile.registered.presentation

import android.os.Bundle
import android.support.design.widget.BottomSheetBehavior
import android.support.v4.content.ContextCompat
import android.support.v4.widget.SwipeRefreshLayout
import android.support.v7.widget.AppCompatButton
import android.support.v7.widget.AppCompatTextView
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ListView
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.ViewFlipper

import com.eldevia.mobile.R
import com.eldevia.mobile.EldeviaApp
import com.eldevia.mobile.common.business.Analytics
import com.eldevia.mobile.common.business.ApptentiveUseCase
import com.eldevia.mobile.common.business.EldeviaFirebaseRemoteConfig
import com.eldevia.mobile.common.presentation.DateFormatter
import com.eldevia.mobile.registered.business.ProgressUseCaseV2
import com.eldevia.mobile.registered.business.earnwallv2.EarnWallSdkUseService
import com.eldevia.mobile.registered.data.model.PointCategory
import com.eldevia.mobile.registered.data.model.ProgressV2
import com.eldevia.mobile.registered.presentation.progress.AbstractSubscriptionFragment

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

import java.text.DecimalFormat

import javax.inject.Inject

/**
 * Implements the refresh listener so a swipe reloads data, and the back-press hook so back
 * collapses an open bottom sheet.
 */
class OverviewFragmentV2 : AbstractSubscriptionFragment(), SwipeRefreshLayout.OnRefreshListener,
        NavigationHomeActivityV2.OnBackPressed {

    @Inject
    lateinit var dateFormatter: DateFormatter
    @Inject
    lateinit var analytics: Analytics

    @Inject
    lateinit var apptentiveUseCase: ApptentiveUseCase

    @Inject
    lateinit var eldeviaFirebaseRemoteConfig: EldeviaFirebaseRemoteConfig

    @Inject
    lateinit var progressUseCase: ProgressUseCaseV2

    /**
     * Assigned only in setUpBottomSheetView; isBottomSheetOpened or onBackPressed called before
     * onActivityCreated would throw UninitializedPropertyAccessException.
     */
    lateinit var bottomSheetBehavior: BottomSheetBehavior<View>

    /**
     * Holds the categories from the last displayed progress; the row click handler indexes into it
     * by adapter position, so it must stay the same list the adapter was built with.
     */
    var pointCategories: List<PointCategory> = emptyList()

    @Inject
    lateinit var earnWallSdkService: EarnWallSdkUseService

    /**
     * Only the expanded state counts as open; hidden and collapsed both report closed.
     */
    override fun isBottomSheetOpened() = bottomSheetBehavior.state == BottomSheetBehavior.STATE_EXPANDED

    /**
     * Intentionally empty: the sheet state is read from bottomSheetBehavior rather than stored
     * here.
     */
    override fun setBottomSheetOpened(value: Boolean) {}

    override fun onCreateView(inflater: LayoutInflater?, container: ViewGroup?,
            savedInstanceState: Bundle?): View? {

        return inflater?.inflate(R.layout.progress_fragment_view, container, false)
    }

    override fun loadData() {
        // Offline check happens before any request; it shows the error page and returns without
        // replacing subscription.
        if (!networkStatus.isConnected(activity)) {
            val message = getString(R.string.network_error_msg)
            showError(R.drawable.ic_no_internet, message)
            return
        }

        // Fetches on the io scheduler and delivers on the main thread, because both handlers touch
        // views.
        subscription = (progressUseCase.getViewModel()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(Consumer { displayProgress(it) }, Consumer {
                    // The error handler skips UI work when the fragment is not added or is
                    // detached, since showError dereferences view!! and calls getString.
                    when(isAdded && !isDetached) {
                        true -> {
                            showError(R.drawable.ic_error_server, getString(R.string.network_error_msg_server))
                            Analytics.logFullException(it, this::class.java.name)
                        }
                        false -> {}
                    }
                }))
    }

    private fun displayProgress(progress: ProgressV2) {

        // Stops the refresh spinner and switches the flipper to the content child before filling
        // fields.
        view!!.findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout).isRefreshing = false
        view!!.findViewById<ViewFlipper>(R.id.viewFlipperOverview).displayedChild = CONTENT_VIEW

        if (progress.isRewardUnlocked) {
            setUpUnlockedView()
        } else {
            setUpLockedView(progress)
        }

        view!!.findViewById<TextView>(R.id.textViewPointsEarned).text = progress.currentPoints.toString()

        view!!.findViewById<TextView>(R.id.textViewLastUpdatedDate).text =
                getString(R.string.last_updated, dateFormatter.convertTimeStampToMediumDate(progress.lastUpdated))

        view!!.findViewById<TextView>(R.id.textViewCreditEarned).text = progress.currentReward

        // Shows days left, not days done: daysInCycle 30 and daysCompleted 12 put 18 in this
        // field.
        val daysRemaining = progress.daysInCycle - progress.daysCompleted
        view!!.findViewById<TextView>(R.id.textViewDaysCompleted).text = daysRemaining.toString()

        pointCategories = progress.pointCategories
        // A new layout manager and adapter are set on every load; the adapter receives
        // setUpClickOnPointsBreakdownView as its click callback with the row position.
        view!!.findViewById<RecyclerView>(R.id.listViewPointsBreakdown).layoutManager =
                LinearLayoutManager(activity)
        view!!.findViewById<RecyclerView>(R.id.listViewPointsBreakdown).adapter =
                    PointsBreakdownAdapter(pointCategories, ::setUpClickOnPointsBreakdownView)

    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Injected fields are unusable until this call, so nothing reading them may run earlier in
        // the lifecycle.
        EldeviaApp.useCaseComponent.injectInto(this)

        view!!.findViewById<AppCompatButton>(R.id.btn_network_retry).setOnClickListener { loadData() }

        view!!.findViewById<RelativeLayout>(R.id.headerView).setOnClickListener {
            // Header taps open the earn wall transaction center on its home tab.
            earnWallSdkService.openTransactionCenter(activity, EarnWallTabTitle.HOME)
        }

        view!!.findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout).setColorSchemeColors(
                ContextCompat.getColor(activity, R.color.swipe_refresh_theme))
        view!!.findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout).setOnRefreshListener(this)

        // Builds the bottom sheet here, which is what initializes bottomSheetBehavior.
        setUpBottomSheetView()
    }

    override fun onRefresh() {
        loadData()
    }

    /**
     * Being offline overrides the passed icon and text: a server error raised while offline still
     * shows the no-internet icon and message.
     */
    override fun showError(errorIcon: Int, errorText: String) {
        view!!.findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout).isRefreshing = false
        view!!.findViewById<ViewFlipper>(R.id.viewFlipperOverview).displayedChild = ERROR_VIEW
        
        if (!networkStatus.isConnected(context)) {
            view!!.findViewById<ImageView>(R.id.network_error_icon).setImageDrawable(
                    ContextCompat.getDrawable(activity, R.drawable.ic_no_internet))
            view!!.findViewById<TextView>(R.id.txt_error_msg).text = getString(R.string.network_error_msg)
        } else {
            view!!.findViewById<ImageView>(R.id.network_error_icon).setImageDrawable(
                    ContextCompat.getDrawable(activity, errorIcon))
            view!!.findViewById<TextView>(R.id.txt_error_msg).text = errorText
        }
    }

    /**
     * Back does nothing here unless the sheet is expanded; then it hides the overlay and collapses
     * the sheet.
     */
    override fun onBackPressed() {
        if (bottomSheetBehavior.state == BottomSheetBehavior.STATE_EXPANDED) {
            view!!.findViewById<View>(R.id.overlayView).visibility = View.GONE
            bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
        }
    }

    private fun setUpLockedView(progress: ProgressV2) {
        // Groups thousands, so 12500 becomes 12,500 with the locale's separator before being
        // formatted into the locked banner string.
        val decimalFormat = DecimalFormat("#,###")
        val iconLocked = ContextCompat.getDrawable(context, R.drawable.ic_points_locked)

        view!!.findViewById<TextView>(R.id.progressBanner).text =
                String.format(getString(R.string.locked_banner_message),
                        decimalFormat.format(progress.minPointsToUnlockReward))
        // Puts the lock icon at the start of the banner text.
        view!!.findViewById<TextView>(R.id.progressBanner).setCompoundDrawablesWithIntrinsicBounds(iconLocked,
                null, null, null)
    }

    private fun setUpUnlockedView() {
        view!!.findViewById<TextView>(R.id.progressBanner).text = getString(R.string.unlocked_banner_message)
        // Clears compound drawables so a lock icon from an earlier locked render does not remain
        // once unlocked.
        view!!.findViewById<TextView>(R.id.progressBanner).setCompoundDrawablesWithIntrinsicBounds(null,
                null, null, null)
    }

    private fun setUpBottomSheetView() {
        bottomSheetBehavior = BottomSheetBehavior.from(view!!.findViewById<LinearLayout>(
                R.id.infoItemBottomSheet))
        // Starts hidden; every dismiss path in this class moves the sheet to collapsed, not back
        // to hidden.
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN

        view!!.findViewById<AppCompatButton>(R.id.buttonOK).setOnClickListener {
            view!!.findViewById<View>(R.id.overlayView).visibility = View.GONE
            bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
        }

        bottomSheetBehavior.setBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onSlide(bottomSheet: View, slideOffset: Float) {
            }

            // Any transition to collapsed, including a user drag, hides the overlay, keeping it in
            // step with the sheet.
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                if (newState == BottomSheetBehavior.STATE_COLLAPSED) {
                    view!!.findViewById<View>(R.id.overlayView).visibility = View.GONE
                }
            }
        })
        setUpBottomSheetOverlay()
    }

    private fun setUpBottomSheetOverlay() {
        // Tapping the dimmed overlay collapses the sheet; the state callback then hides the
        // overlay.
        view!!.findViewById<View>(R.id.overlayView).setOnClickListener {
            bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
        }
    }

    private fun setUpClickOnPointsBreakdownView(position: Int) {

        // Position comes from the adapter; a position outside pointCategories throws
        // IndexOutOfBoundsException.
        val pointCategory = pointCategories[position]

        // Overlay is shown before expanding so it covers the content behind the sheet.
        view!!.findViewById<View>(R.id.overlayView).visibility = View.VISIBLE
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED

        // toUpperCase uses the device's default locale.
        view!!.findViewById<AppCompatTextView>(R.id.title).text = pointCategory.displayName.toUpperCase()

        // Logs an analytics event carrying the tapped category's type.
        analytics.logEvent(2310L, mapOf("type" to pointCategory.type))

        // ArrayAdapter writes each info item's toString into the textView of info_item_view.
        val infoItemAdapter = ArrayAdapter(context, R.layout.info_item_view, R.id.textView,
                pointCategory.infoItems)
        view!!.findViewById<ListView>(R.id.contentListView).adapter = infoItemAdapter
    }

    companion object {
        /**
         * Child indices of viewFlipperOverview: content first, error second.
         */
        const val CONTENT_VIEW = 0
        const val ERROR_VIEW = 1
    }

}
