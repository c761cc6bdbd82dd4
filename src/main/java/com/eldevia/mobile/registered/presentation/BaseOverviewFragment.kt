/*
 * Shows the user's cycle progress (points, days done and whether the reward is locked) on a
 * swipe-to-refresh screen with a content/error flipper. onActivityCreated injects the dependencies
 * and wires up the buttons and the refresh listener. loadData then fetches a ProgressV2 on the io
 * scheduler and delivers it on the main thread. There it logs Apptentive events and then fills the
 * shared views. Subclasses fill tenant-specific views through setUpTenantLayout and can override
 * the locked and unlocked hooks. Being offline, or a failed fetch, routes to showError, which
 * flips to the error child.
 */
package com.eldevia.mobile.registered.presentation

import android.content.Intent
import android.os.Bundle
import android.support.v4.content.ContextCompat
import android.support.v4.widget.SwipeRefreshLayout
import android.support.v7.widget.AppCompatButton
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.ViewFlipper

import com.eldevia.mobile.R
import com.eldevia.mobile.EldeviaApp
import com.eldevia.mobile.common.business.Analytics
import com.eldevia.mobile.common.business.ApptentiveUseCase
import com.eldevia.mobile.common.business.EldeviaFirebaseRemoteConfig
import com.eldevia.mobile.common.presentation.DateFormatter
import com.eldevia.mobile.registered.business.ProgressUseCaseV2
import com.eldevia.mobile.registered.data.model.ProgressV2
import com.eldevia.mobile.registered.presentation.progress.AbstractSubscriptionFragment

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.text.DecimalFormat
import java.util.Locale

import javax.inject.Inject

abstract class BaseOverviewFragment : AbstractSubscriptionFragment(), SwipeRefreshLayout.OnRefreshListener {
    companion object {
        /**
         * These are child indices of viewFlipperOverview, used by displayProgress and showError,
         * so the children in the layout must be in this order.
         */
        val CONTENT_VIEW = 0
        val ERROR_VIEW = 1
    }

    /**
     * These fields are injected in onActivityCreated. Reading any of them earlier throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var analytics: Analytics
    @Inject
    lateinit var progressUseCase: ProgressUseCaseV2
    @Inject
    lateinit var dateFormatter: DateFormatter
    @Inject
    lateinit var apptentiveUseCase: ApptentiveUseCase

    @Inject
    lateinit var eldeviaFirebaseRemoteConfig: EldeviaFirebaseRemoteConfig

    override fun loadData() {
        // When offline, no request is made and the error view is shown straight away.
        if (!networkStatus.isConnected(activity)) {
            val errorMsg = getString(R.string.network_error_msg)
            showError(R.drawable.ic_no_internet,errorMsg)
        } else {
            // The Disposable is kept in the inherited subscription field.
            val disposable = progressUseCase.getViewModel()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ progressData ->
                        showApptentiveDialog(progressData)
                        displayProgress(progressData)
                    },
                            { throwable ->
                                if (!isAdded || isDetached) return@subscribe
                                showError(R.drawable.ic_error_server, getString(R.string.network_error_msg_server))
                                Analytics.logFullException(throwable, javaClass.name)
                            }
                    )
            subscription = disposable
        }
    }

    /**
     * This runs before displayProgress on every successful load, including refreshes, so the
     * events are logged with the latest progress each time.
     */
    private fun showApptentiveDialog(progressData: ProgressV2) {
        val pointsTrigger: Long = eldeviaFirebaseRemoteConfig.remoteConfig.getLong("apptentive_points_trigger")

        apptentiveUseCase.logDaysCycleCompleteEvent(context , progressData)
        apptentiveUseCase.logPointsEarnedEvent(context , progressData,pointsTrigger)
    }

    private fun displayProgress(progressData: ProgressV2) {
        val swipeRefreshLayout: SwipeRefreshLayout = view.findViewById(R.id.swipeRefreshLayout)
        // The spinner is cleared even when the load did not come from a swipe.
        swipeRefreshLayout.isRefreshing = false
        val viewFlipper: ViewFlipper = view.findViewById(R.id.viewFlipperOverview)
        viewFlipper.displayedChild = CONTENT_VIEW
        // The lock state picks a hook before setUpTenantLayout runs, so subclass layout code comes
        // last and can override the banner.
        if (progressData.isRewardUnlocked) {
            setUpUnlockedView()
        } else {
            setUpLockedView(progressData)
        }
        setUpTenantLayout(progressData)
        val currentPointsText : TextView = view.findViewById(R.id.textViewPointsEarned)
        currentPointsText.text = progressData.currentPoints.toString()
        val lastUpdatedTextView = view.findViewById<TextView>(R.id.textViewLastUpdatedDate)
        lastUpdatedTextView.text = getString(R.string.last_updated,
                dateFormatter.convertTimeStampToMediumDate(progressData.lastUpdated))
        val daysCompleted = view.findViewById<TextView>(R.id.textViewDaysCompleted)
        daysCompleted.text = "${progressData.daysCompleted}"
        val totalDays = view.findViewById<TextView>(R.id.textViewTotalDays)
        // For example, with daysInCycle 30 and daysCompleted 12, the screen shows "12" beside
        // "/30" and the bar fills 12 of 30.
        totalDays.text = String.format(Locale.getDefault(), "/%d", progressData.daysInCycle)
        val progressBoost = view.findViewById<ProgressBar>(R.id.progressBarBoost)
        progressBoost.max = progressData.daysInCycle
        progressBoost.progress = progressData.daysCompleted
    }

    protected open fun setUpLockedView(progress: ProgressV2) {
        // For example, 12500 becomes "12,500", using the default locale's grouping separator, and
        // is then inserted into the locked_banner_message format.
        val formatter = DecimalFormat("#,###")
        val bannerText = view.findViewById<TextView>(R.id.progressBanner)
        bannerText.text = String.format(getString(R.string.locked_banner_message),
                formatter.format(progress.minPointsToUnlockReward))
        val creditEarned = view.findViewById<TextView>(R.id.textViewCreditEarnedHeading)
        creditEarned.text = getString(R.string.credit_earned_locked_text)
        val daysEarned = view.findViewById<TextView>(R.id.textViewCreditEarnedHeading)
        // This draws the locked icon at the start of the heading. setUpUnlockedView clears it with
        // nulls, so a refresh that unlocks the reward removes the icon.
        daysEarned.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(context, R.drawable.ic_points_locked),
                null, null, null)
    }

    protected open fun setUpUnlockedView() {
        val bannerText = view.findViewById<TextView>(R.id.progressBanner)
        bannerText.text = getString(R.string.unlocked_banner_message)
        val creditEarned = view.findViewById<TextView>(R.id.textViewCreditEarnedHeading)
        creditEarned.text = getString(R.string.credit_earned_unlocked_text)
        val daysEarned = view.findViewById<TextView>(R.id.textViewCreditEarnedHeading)
        daysEarned.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
    }

    /**
     * A pull-to-refresh reruns the full load, including the connectivity check.
     */
    override fun onRefresh() {
        loadData()
    }

    abstract fun setUpTenantLayout(progress: ProgressV2)

    override fun showError(errorIcon : Int , errorText : String) {
        val swipeRefreshLayout: SwipeRefreshLayout = view.findViewById(R.id.swipeRefreshLayout)
        swipeRefreshLayout.isRefreshing = false
        val viewFlipper: ViewFlipper = view.findViewById(R.id.viewFlipperOverview)
        viewFlipper.displayedChild = ERROR_VIEW
        // Connectivity is checked again here, so when offline the no-internet icon and message
        // always replace whatever the caller passed in.
        if (!networkStatus.isConnected(context)) {
            val networkErrorIcon  = view.findViewById<ImageView>(R.id.network_error_icon)
            networkErrorIcon.setImageDrawable(ContextCompat.getDrawable(activity!!, R.drawable.ic_no_internet))

            val textViewErrorMsg  = view.findViewById<TextView>(R.id.txt_error_msg)
            textViewErrorMsg.text = getString(R.string.network_error_msg)
        } else {
            val networkErrorIcon  = view.findViewById<ImageView>(R.id.network_error_icon)
            networkErrorIcon.setImageDrawable(ContextCompat.getDrawable(activity!!, errorIcon))
            val textViewErrorMsg  = view.findViewById<TextView>(R.id.txt_error_msg)
            textViewErrorMsg.text = errorText
        }
    }

    override fun onCreateView(inflater: LayoutInflater?, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // This returns null when the inflater is null.
        return inflater?.inflate(R.layout.fragment_overview_new, container, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Injection happens before any listener is attached, because the Earn More listener uses
        // analytics and loadData uses the injected use cases.
        EldeviaApp.useCaseComponent.injectInto(this)

        val imageCup = ContextCompat.getDrawable(context, R.drawable.ic_cup_small)
        view.findViewById<TextView>(R.id.textViewPointBalanceHeading).setCompoundDrawablesWithIntrinsicBounds(imageCup, null, null, null)
        val imageClock = ContextCompat.getDrawable(context, R.drawable.ic_fill_clock)
        view.findViewById<TextView>(R.id.textViewDaysCompletedHeading).setCompoundDrawablesWithIntrinsicBounds(imageClock, null, null, null)

        // The boolean resource only sets visibility. The click listener below is attached in both
        // cases.
        if(resources.getBoolean(R.bool.toggle_earn_more_button)) {
            view.findViewById<Button>(R.id.buttonEarnMore).visibility = View.VISIBLE
        } else {
            view.findViewById<Button>(R.id.buttonEarnMore).visibility = View.GONE
        }
        view.findViewById<Button>(R.id.buttonEarnMore).setOnClickListener{ _ ->
            analytics.logEvent(Analytics.PROGRESS_EARN_MORE_POINTS_CLICKED)
            // The broadcast carries R.id.earn_wall under tab_id for a receiver of the EARN_WALL
            // action.
            val intent = Intent("com.eldevia.mobile.EARN_WALL").putExtra("tab_id", R.id.earn_wall)
            activity.sendBroadcast(intent)
        }

        val btn_network_retry = view.findViewById<AppCompatButton>(R.id.btn_network_retry)
        btn_network_retry.setOnClickListener {
            loadData()
        }
        val swipeRefreshLayout = view.findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout)
        swipeRefreshLayout.setColorSchemeColors(ContextCompat.getColor(activity!!, R.color.swipe_refresh_theme))
        // Registering this fragment makes a swipe call onRefresh.
        swipeRefreshLayout.setOnRefreshListener(this)
    }
}
