/*
 * Connects the earn-wall survey item to PeanutLabsService. onCreate sets up the service with
 * userId and the tenant code. A click logs an event and shows a survey disclaimer, handing it a
 * lambda that starts the survey. The survey runs with an inner events handler that logs when the
 * rewards center opens and closes and shows a toast on close. onResume and onDestroy do nothing.
 */
package com.eldevia.mobile.registered.presentation.earnwall

import android.app.Activity
import android.util.Log
import android.view.View
import com.peanutlabs.plsdk.IRewardsCenterEventsHandler
import com.eldevia.mobile.R
import com.eldevia.mobile.common.business.Analytics
import com.eldevia.mobile.common.data.EarnWallAction
import com.eldevia.mobile.common.data.EarnWallItem
import com.eldevia.mobile.common.presentation.PresentationUtilities
import com.eldevia.mobile.registered.business.earnwall.PeanutLabsService

class PeanutLabLifeCycleListener(val userId: Long,
                                 val earnWallAction: EarnWallAction,
                                 val analytics: Analytics,
                                 val peanutLabService: PeanutLabsService) :
        EarnWallLifeCycleListener {

    override var surveyInterstitialFlag = false

    override fun onCreate(activity: Activity, earnWallItemView: View) {
        peanutLabService.setupPeanutLab(userId, activity.resources.getInteger(R.integer.kinesis_tenant_code))
    }

    override fun onResume(activity: Activity, earnWallItemView: View) {}

    override fun onClick(activity: Activity, earnWallFragment: EarnWallFragment) {
        analytics.logEvent(Analytics.EARN_WALL_PEANUT_LAB_SURVEY_BUTTON_CLICKED)
        // surveyInterstitialFlag is passed unchanged; this class only holds it and never sets it.
        PresentationUtilities().showSurveyDisclaimer(activity, analytics,
                surveyInterstitialFlag, startSurvey(activity, analytics))
    }

    /**
     * Wraps the public startSurvey in a lambda, so the survey starts only when the disclaimer
     * invokes it and not at click time.
     */
    private fun startSurvey(activity: Activity, analytics: Analytics):
            () -> Unit = { startSurvey(activity) }

    fun startSurvey(activity: Activity) {
        peanutLabService.startPeanutLabsSurvey(activity, EldeviaRewardsCenterEventsHandler(analytics, activity))
    }

    override fun onDestroy(activity: Activity) {}

    override val earnWallItem: EarnWallItem get() = earnWallAction

    /**
     * As an inner class, the handler keeps the activity it was given, which it uses for the
     * closing toast.
     */
    inner class EldeviaRewardsCenterEventsHandler(val analytics: Analytics, val activity: Activity) : IRewardsCenterEventsHandler {

        override fun onRewardsCenterOpened() {
            Log.d("PLSDK", "Rewards center opened")
            analytics.logEvent(Analytics.EARN_WALL_REWARDS_CENTER_OPENED)
        }

        override fun onRewardsCenterClosed() {
            analytics.logEvent(Analytics.EARN_WALL_REWARDS_CENTER_CLOSED)
            Log.d("PLSDK", "Back from the Rewards center")
            showToast(activity, R.string.survey_toast_text)

        }

    }
}
