/*
 * Wraps the IronSource rewarded-video SDK for the earn wall, forwarding activity lifecycle calls
 * and turning SDK callbacks into logged events and an availability stream. initialiseIronSource
 * must run first: it registers the inner listener, sets the user id and starts the SDK. The
 * listener's availability callbacks and handleResume both go through updateItemStatus, which
 * applies the placement cap and pushes an (available, reason) pair into a BehaviorSubject. The
 * videoStarted and videoCompleted flags are shared between the listener and handleResume to detect
 * a video closed before its reward.
 */
package com.eldevia.earnwallsdk.demandpartner.handler

import android.app.Activity

import com.ironsource.mediationsdk.IronSource
import com.ironsource.mediationsdk.logger.IronSourceError
import com.ironsource.mediationsdk.model.Placement
import com.ironsource.mediationsdk.sdk.RewardedVideoListener
import com.eldevia.earnwallsdk.EarnWallSdk
import com.eldevia.earnwallsdk.demandpartner.model.UnavailableReason
import com.eldevia.earnwallsdk.eventlogger.EventLoggerService
import com.eldevia.earnwallsdk.eventlogger.events.IronSourceEvents
import com.eldevia.earnwallsdk.model.EarnWallItem

import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject

class IronSourceHandler(private val eventLoggerService: EventLoggerService) {
    /**
     * Availability after the cap check, written only by updateItemStatus and read through
     * ironSourceVideoAvailable.
     */
    private var videoAvailable: Boolean = false
    /**
     * The listener sets videoStarted when an ad opens and videoCompleted when the reward is
     * granted; each resume clears both.
     */
    var videoStarted: Boolean = false
    var videoCompleted: Boolean = false
    /**
     * Keeps the first resume from logging an availability event; later resumes always log one.
     */
    var firstAvailableCheck: Boolean = true

    /**
     * Keeps the latest (available, reason) pair and replays it to each new subscriber.
     */
    private val videoAvailableSubject = BehaviorSubject.create<Pair<Boolean, UnavailableReason>>()
    private val userInfoRepository = EarnWallSdk.getUserInfoRepository()

    fun onResume(activity: Activity) {
        IronSource.onResume(activity)
        handleResume()
    }

    fun onPause(activity: Activity) {
        IronSource.onPause(activity)
    }

    fun onDestroy() {
        IronSource.removeRewardedVideoListener()
    }

    /**
     * The click is logged even when no video is ready, in which case nothing is shown.
     */
    fun playVideo(earnWallItem: EarnWallItem, type: String?) {
        eventLoggerService.logClickEventForActionableItem(earnWallItem, type)

        if (isRewardVideoAvailable()) {
            playIronSourceVideo()
        }
    }

    fun ironSourceVideoAvailable(): Boolean {
        return videoAvailable
    }

    fun getObservable(): Observable<Pair<Boolean, UnavailableReason>> {
        return videoAvailableSubject.observeOn(Schedulers.io())
    }

    /**
     * A stored user is required: if find() returns null the !! throws before init runs. The user
     * id joins tenant and user ids, so tenant "t1" and user "u9" give "t1_u9". The listener is in
     * place before init, so availability callbacks raised during startup reach updateItemStatus.
     */
    fun initialiseIronSource(activity: Activity) {
        IronSource.setRewardedVideoListener(IronSourceRewardedVideoListener())
        val userInfo = userInfoRepository.find()
        IronSource.setUserId("${userInfo!!.tenantId}_${userInfo.userId}")

        IronSource.setRewardedVideoListener(IronSourceRewardedVideoListener())
        IronSource.init(activity, EarnWallSdk.getTenantConfig("ironSourceAppKey"))
    }

    /**
     * Order matters: the incomplete check reads the progress flags before resetVideoProgressStatus
     * clears them, so a video that opened but gave no reward is logged once, on the next resume
     * only.
     */
    fun handleResume() {
        if (isVideoIncomplete()) {
            eventLoggerService.logEvent(IronSourceEvents.VIDEO_INCOMPLETE)
        }

        val isVideoAvailable = isRewardVideoAvailable()

        if (firstAvailableCheck) {
            firstAvailableCheck = false
        } else {
            val ev = if (isVideoAvailable) {
                IronSourceEvents.VIDEO_AVAILABLE
            } else {
                IronSourceEvents.VIDEO_NOT_AVAILABLE
            }
            eventLoggerService.logEvent(ev)
        }

        resetVideoProgressStatus()
        updateItemStatus(isVideoAvailable)
    }

    fun isRewardVideoAvailable(): Boolean {
        return IronSource.isRewardedVideoAvailable()
    }

    fun playIronSourceVideo() {
        IronSource.showRewardedVideo()
    }

    /**
     * Example: isAvailable true on a capped placement publishes (false,
     * REACHED_CAP_LIMIT_PER_PLACEMENT); on an uncapped one it publishes (true, DEFAULT). Both
     * handleResume and the listener call this, so every availability check reaches subscribers.
     */
    fun updateItemStatus(isAvailable: Boolean) {
        this.videoAvailable = isAvailable
        if (isCapped()) {
            this.videoAvailable = false
        }
        val availableStatus =
            if (isCapped()) {
                Pair(videoAvailable, UnavailableReason.REACHED_CAP_LIMIT_PER_PLACEMENT)
            } else {
                Pair(videoAvailable, UnavailableReason.DEFAULT)
            }
        videoAvailableSubject.onNext(availableStatus)
    }

    fun isCapped(): Boolean {
        return IronSource.isRewardedVideoPlacementCapped("DefaultRewardedVideo")
    }

    private fun isVideoIncomplete(): Boolean {
        return videoStarted && !videoCompleted
    }

    private fun resetVideoProgressStatus() {
        videoStarted = false
        videoCompleted = false
    }

    /**
     * Inner class so its callbacks can set the outer progress flags and call updateItemStatus.
     */
    inner class IronSourceRewardedVideoListener : RewardedVideoListener {
        /**
         * The generic error event is logged for every failure, with null code and message when no
         * error object is given; the known codes below add a second, specific event.
         */
        override fun onRewardedVideoAdShowFailed(ironSourceError: IronSourceError?) {
            eventLoggerService
                .logEvent(
                    IronSourceEvents.ironSourceErrorEvent(
                        ironSourceError?.errorCode,
                        ironSourceError?.errorMessage
                    )
                )

            // 520: no internet connection, 524: placement cap reached
            when (ironSourceError?.errorCode) {
                520 -> eventLoggerService.logEvent(IronSourceEvents.NO_INTERNET)
                524 -> eventLoggerService.logEvent(IronSourceEvents.CAP_REACHED)
            }
        }

        override fun onRewardedVideoAvailabilityChanged(available: Boolean) {
            val ev = if (available) {
                IronSourceEvents.VIDEO_CHANGE_TO_AVAILABLE
            } else {
                IronSourceEvents.VIDEO_CHANGE_TO_NOT_AVAILABLE
            }

            eventLoggerService.logEvent(ev)
            updateItemStatus(available)
        }

        override fun onRewardedVideoAdClicked(placement: Placement?) {
        }

        override fun onRewardedVideoAdRewarded(placement: Placement?) {
            eventLoggerService.logEvent(IronSourceEvents.VIDEO_COMPLETED)
            videoCompleted = true
        }

        override fun onRewardedVideoAdEnded() {
        }

        override fun onRewardedVideoAdStarted() {
        }

        override fun onRewardedVideoAdOpened() {
            eventLoggerService.logEvent(IronSourceEvents.VIDEO_PLAYING)
            videoStarted = true
        }

        override fun onRewardedVideoAdClosed() {
        }
    }
}
