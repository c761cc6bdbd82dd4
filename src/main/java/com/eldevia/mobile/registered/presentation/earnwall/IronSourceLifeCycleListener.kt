/*
 * Connects the earn-wall rewarded-video item to the IronSource SDK. onCreate registers this object
 * as the SDK's rewarded-video listener, sets a user id, and initializes the SDK; onResume and
 * onPause forward to the SDK, and onDestroy removes the listener. SDK callbacks set videoStarted
 * when an ad opens and videoAwarded when it rewards. The next onResume reads that pair to log an
 * incomplete video or show a win toast, then clears both. Availability callbacks enable or disable
 * the item view, logging the first report as init availability and later ones as changes.
 */
package com.eldevia.mobile.registered.presentation.earnwall

import android.app.Activity
import android.view.View
import com.ironsource.mediationsdk.IronSource
import com.ironsource.mediationsdk.logger.IronSourceError
import com.ironsource.mediationsdk.model.Placement
import com.ironsource.mediationsdk.sdk.RewardedVideoListener
import com.eldevia.mobile.R
import com.eldevia.mobile.EldeviaApp
import com.eldevia.mobile.common.business.Analytics
import com.eldevia.mobile.common.data.EarnWallAction
import com.eldevia.mobile.common.data.EarnWallItem
import java.lang.ref.WeakReference
import java.util.Locale

class IronSourceLifeCycleListener(val userId: Long,
                                  val earnWallAction: EarnWallAction,
                                  val analytics: Analytics) : RewardedVideoListener,
        EarnWallLifeCycleListener {


    /**
     * Filled in onCreate so SDK callbacks, which receive no Activity or View, can still reach
     * them; get() yields null before onCreate or once the object is collected.
     */
    private var activityWeakReference: WeakReference<Activity>? = null
    private var earnWallItemViewWeakReference: WeakReference<View>? = null

    /**
     * videoStarted and videoAwarded are set by onRewardedVideoAdOpened and
     * onRewardedVideoAdRewarded, and only onResume consumes and resets them.
     */
    var videoStarted = false
    var videoAwarded = false

    /**
     * Stays null until the first availability callback, which stores its value so every later
     * callback is logged as a change instead.
     */
    var ironSourceInitVideoAvailability: Boolean? = null
    /**
     * True only until the first onResume completes, so that resume logs the init event instead of
     * a ready/not-ready event.
     */
    var isResumeJustAfterInit = true
    override var surveyInterstitialFlag = false


    override fun onCreate(activity: Activity, earnWallItemView: View) {
        IronSource.setRewardedVideoListener(this)
        activityWeakReference = WeakReference(activity)
        earnWallItemViewWeakReference = WeakReference(earnWallItemView)
        // For example, tenant code 7 and userId 42 give "7_42"; Locale.ENGLISH keeps the digits
        // ASCII whatever the device locale is.
        val ironSourceUserId = String.format(Locale.ENGLISH, "%d_%d",
                activity.resources.getInteger(R.integer.kinesis_tenant_code),
                userId)

        IronSource.setUserId(ironSourceUserId)
        IronSource.init(activity, activity.getString(R.string.ironsource_app_id))
    }

    override fun onResume(activity: Activity, earnWallItemView: View) {
        IronSource.onResume(activity)

        //Event to incomplete video if it was started
        if (videoStarted && !videoAwarded) {
            analytics.logEvent(Analytics.EARN_WALL_WATCH_VIDEO_EVENT_INCOMPLETE_IRONSOURCE)
        }
        //win toast message if the video was completed propperly
        if (videoStarted && videoAwarded) {
            showToast(activity, R.string.video_toast_text)
        }

        // Cleared after use so a later resume does not repeat the incomplete event or the toast.
        videoStarted = false
        videoAwarded = false

        val videoAvail = isVideoAvailable()

        // Availability is read before this branch so the same value drives both the event and the
        // enabling below.
        if (isResumeJustAfterInit) {
            //first resume after IronSource was initialized
            analytics.logEvent(Analytics.EARN_WALL_IRON_SOURCE_INIT)

        } else {
            //if not the first resume, we check if the video is available and react accordingly
            analytics.logEvent(if (videoAvail) Analytics.EARN_WALL_VIDEO_READY_IRONSOURCE
            else Analytics.EARN_WALL_VIDEO_NOT_READY_IRONSOURCE)

        }

        isResumeJustAfterInit = false

        // This path only ever enables the item; disabling happens only through
        // onRewardedVideoAvailabilityChanged.
        if (videoAvail && !EldeviaApp.isRunningEspressoTest) {
            toggleItemEnabled(activity, earnWallItemView, earnWallAction as EarnWallItem, true)
        }
    }

    override fun onClick(activity: Activity, earnWallFragment: EarnWallFragment) {
        analytics.logEvent(Analytics.EARN_WALL_SCREEN_WATCH_VIDEO_IRONSOURCE)
        playIronSourceVideo(activity)
    }

    override fun onPause(activity: Activity) {
        IronSource.onPause(activity)
    }

    override fun onDestroy(activity: Activity) {
        IronSource.removeRewardedVideoListener()
    }

    override val earnWallItem: EarnWallItem
        get() = earnWallAction

    private fun playIronSourceVideo(activity: Activity) {
        // Availability is checked again at click time; if no video is ready, a snackbar is shown
        // instead of calling the SDK.
        if (isVideoAvailable())
            IronSource.showRewardedVideo(null)
        else showSnackBar(activity, R.string.video_not_available)
    }

    fun getActivityWeakReference(): Activity? {
        return activityWeakReference?.get()
    }

    fun getEarnWallViewWeakReference(): View? {
        return earnWallItemViewWeakReference?.get()
    }

    //Returns if the iron source video is available or not
    fun isVideoAvailable(): Boolean {
        return IronSource.isRewardedVideoAvailable()
    }

    override fun onRewardedVideoAdRewarded(placement: Placement) {
        analytics.logEvent(Analytics.EARN_WALL_WATCH_VIDEO_EVENT_COMPLETE_IRONSOURCE)
        videoAwarded = true
    }

    override fun onRewardedVideoAdShowFailed(error: IronSourceError?) {
        // A null error is still logged, with an empty map as its parameters.
        analytics.logEvent(Analytics.ironSourceShowAdFailEvent(
                error?.let { mapOf("errorCode" to it.errorCode.toString(),
                        "errorMessage" to it.errorMessage) }
                        ?: emptyMap()))

        if (error?.errorCode == 524) {
            analytics.logEvent(Analytics.EARN_WALL_IRON_SOURCE_CAP_REACHED)
        } else if (error?.errorCode == 520) {
            analytics.logEvent(Analytics.EARN_WALL_IRON_SOURCE_USER_NO_INTERNET)
        }

        // The snackbar is skipped when the activity has already been collected.
        getActivityWeakReference()?.let {
            showSnackBar(it, R.string.video_not_available)
        }

    }

    override fun onRewardedVideoAdClosed() {}

    override fun onRewardedVideoAdStarted() {}

    override fun onRewardedVideoAdClicked(placement: Placement) {}

    override fun onRewardedVideoAdEnded() {}

    override fun onRewardedVideoAdOpened() {
        analytics.logEvent(Analytics.EARN_WALL_WATCH_VIDEO_ACTION_IRONSOURCE)
        videoStarted = true
    }

    override fun onRewardedVideoAvailabilityChanged(checkIronSourceIfVideoIsAvailable: Boolean) {
        if (EldeviaApp.isRunningEspressoTest) return
        // A new availability report that arrives while no video has started clears any leftover
        // award flag.
        if (!videoStarted) videoAwarded = false
        // The activity and view can be null here if they were collected; both are passed through
        // as they are.
        toggleItemEnabled(getActivityWeakReference(), getEarnWallViewWeakReference(),
                earnWallAction as EarnWallItem, checkIronSourceIfVideoIsAvailable)
        if (ironSourceInitVideoAvailability == null) {
            analytics.logEvent(if (checkIronSourceIfVideoIsAvailable) Analytics.EARN_WALL_IRON_SOURCE_INIT_VIDEO_AVAILABLE
            else Analytics.EARN_WALL_IRON_SOURCE_INIT_VIDEO_NOT_AVAILABLE)
            ironSourceInitVideoAvailability = checkIronSourceIfVideoIsAvailable
        } else {
            analytics.logEvent(if (checkIronSourceIfVideoIsAvailable) Analytics.EARN_WALL_IRON_SOURCE_CHANGE_TO_AVAILABLE
            else Analytics.EARN_WALL_IRON_SOURCE_CHANGE_TO_NOT_AVAILABLE)
        }
    }
}
