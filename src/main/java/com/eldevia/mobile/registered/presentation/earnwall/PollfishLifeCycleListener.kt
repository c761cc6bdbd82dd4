/*
 * Runs the Pollfish survey entry on the earn wall. onCreate stores the activity and item view.
 * onResume starts the Pollfish SDK with the listener objects below and then hides its panel. Those
 * listeners set isPollfishSurveyAvailable and the item's enabled state as surveys arrive, close,
 * or screen the user out. A click shows a disclaimer that opens the survey if one is available, or
 * a snackbar if not. onCreate must run before any listener fires, because togglePollfishSurvey
 * dereferences the stored view.
 */
package com.eldevia.mobile.registered.presentation.earnwall

import android.annotation.SuppressLint
import android.app.Activity
import android.view.View
import com.pollfish.interfaces.PollfishClosedListener
import com.pollfish.interfaces.PollfishSurveyCompletedListener
import com.pollfish.interfaces.PollfishSurveyNotAvailableListener
import com.pollfish.interfaces.PollfishSurveyReceivedListener
import com.pollfish.interfaces.PollfishUserNotEligibleListener
import com.pollfish.main.PollFish
import com.eldevia.mobile.R
import com.eldevia.mobile.common.business.Analytics
import com.eldevia.mobile.common.data.EarnWallAction
import com.eldevia.mobile.common.data.EarnWallItem
import com.eldevia.mobile.common.presentation.PresentationUtilities
import java.util.Locale

open class PollfishLifeCycleListener(
        val userId: Long,
        val earnWallAction: EarnWallAction,
        val analytics: Analytics
) : EarnWallLifeCycleListener {

    override var surveyInterstitialFlag: Boolean = false

    /**
     * The completed listener sets this and the closed listener clears it, so each completed survey
     * gives at most one toast.
     */
    var isPollfishSurveyCompleted = false
    /**
     * Changed only through togglePollfishSurvey; read on click to choose between the disclaimer
     * and the snackbar.
     */
    var isPollfishSurveyAvailable = false
    var earnWallItemView: View? = null
    var activity: Activity? = null

    /**
     * Checks once whether the Espresso class is on the classpath; onResume uses the result to skip
     * SDK setup under instrumented tests.
     */
    private val isRunningTest: Boolean by lazy {
        try {
            Class.forName("android.support.test.espresso.Espresso")
            true
        } catch (e: ClassNotFoundException) {
            false
        }
    }

    override val earnWallItem: EarnWallItem get() = earnWallAction

    override fun onCreate(activity: Activity, earnWallItemView: View) {
        this.earnWallItemView = earnWallItemView
        this.activity = activity
    }

    override fun onResume(activity: Activity, earnWallItemView: View) {
        if (isRunningTest) {
            return
        }

        // Pollfish Sdk initialization
        val pollFishRequestId = String.format(Locale.ENGLISH,
                "%d_%d",
                activity.resources.getInteger(R.integer.kinesis_tenant_code),
                userId
        )
        // The request ID joins the tenant code resource and userId with an underscore, so tenant 7
        // and user 42 give "7_42"; release mode comes from a boolean resource.
        PollFish.initWith(activity, PollFish.ParamsBuilder(activity.getString(R.string.pollfish_api_key))
                .customMode(true)
                .releaseMode(activity.resources.getBoolean(R.bool.pollfish_mode))
                .requestUUID(pollFishRequestId)
                .pollfishSurveyNotAvailableListener(pollfishSurveyNotAvailableListener)
                .pollfishSurveyReceivedListener(pollfishSurveyReceivedListener)
                .pollfishSurveyCompletedListener(pollfishSurveyCompletedListener)
                .pollfishClosedListener(pollfishClosedListener)
                .pollfishUserNotEligibleListener(pollfishUserNotEligibleListener)
                .build()
        )
        // Keeps the survey out of view until the disclaimer callback runs PollFish.show.
        PollFish.hide()
    }

    @SuppressLint("InflateParams")
    override fun onClick(activity: Activity, earnWallFragment: EarnWallFragment) {
        analytics.logEvent(Analytics.EARN_WALL_POLLFISH_SURVEY_BUTTON_CLICKED)
        showPollfishSurvey(activity)
    }

    //
    // Survey Actions
    //

    private fun startSurvey() = { PollFish.show() }

    private fun showPollfishSurvey(activity: Activity) {
        // Availability is reported by the listeners registered in onResume
        if (isPollfishSurveyAvailable) {
            // startSurvey() is called here but only returns a lambda, so PollFish.show runs only
            // when showSurveyDisclaimer invokes that lambda.
            PresentationUtilities().showSurveyDisclaimer(activity, analytics, surveyInterstitialFlag, startSurvey())
        } else {
            showSnackBar(activity, R.string.survey_not_available)
        }
    }

    //
    // Pollfish Listeners
    //

    val pollfishSurveyReceivedListener = object : PollfishSurveyReceivedListener {
        override fun onPollfishSurveyReceived(completelyFilled: Boolean, surveyPrice: Int) {
            analytics.logEvent(Analytics.EARN_WALL_POLLFISH_SURVEY_AVAILABLE)
            togglePollfishSurvey(true)
        }
    }

    val pollfishSurveyNotAvailableListener = object : PollfishSurveyNotAvailableListener {
        override fun onPollfishSurveyNotAvailable() {
            analytics.logEvent(Analytics.EARN_WALL_POLLFISH_SURVEY_NOT_AVAILABLE)
            togglePollfishSurvey(false)
        }
    }

    val pollfishClosedListener = object : PollfishClosedListener {
        override fun onPollfishClosed() {
            analytics.logEvent(Analytics.EARN_WALL_POLLFISH_SURVEY_CLOSED)
            // The toast appears only after a completion, and clearing the flag stops a later plain
            // close from repeating it.
            if (isPollfishSurveyCompleted) {
                showToast(activity, R.string.survey_toast_text)
                isPollfishSurveyCompleted = false
            }
            togglePollfishSurvey(false)
        }
    }

    val pollfishUserNotEligibleListener = object : PollfishUserNotEligibleListener {
        override fun onUserNotEligible() {
            analytics.logEvent(Analytics.EARN_WALL_POLLFISH_SURVEY_SCREEN_OUT)
            togglePollfishSurvey(false)
        }
    }

    val pollfishSurveyCompletedListener = object : PollfishSurveyCompletedListener {
        override fun onPollfishSurveyCompleted(completelyFilled: Boolean, surveyPrice: Int) {
            analytics.logEvent(Analytics.EARN_WALL_POLLFISH_SURVEY_COMPLETED)
            // No UI here; the toast waits for the closed callback.
            isPollfishSurveyCompleted = true
        }
    }

    //
    // Updates Button State
    //

    open fun togglePollfishSurvey(state: Boolean) {
        isPollfishSurveyAvailable = state
        // Throws if onCreate has not yet stored the item view.
        toggleItemEnabled(activity, earnWallItemView!!, earnWallAction as EarnWallItem, state)
    }

    override fun onDestroy(activity: Activity) {

    }
}
