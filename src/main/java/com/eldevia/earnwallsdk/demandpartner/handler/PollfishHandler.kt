/*
 * Runs Pollfish surveys in custom mode for the earn wall and exposes whether a survey can be
 * shown. initPollfish builds the SDK with a request id from the stored user, attaches one inner
 * listener per callback and hides the panel; it runs again on each resume. Every listener logs its
 * event and then calls setSurveyAvailability, which stores the flag and emits into a
 * BehaviorSubject only on change. startSurvey logs the click and shows the panel only if Pollfish
 * reports a survey present.
 */
package com.eldevia.earnwallsdk.demandpartner.handler

import android.app.Activity

import com.pollfish.interfaces.PollfishClosedListener
import com.pollfish.interfaces.PollfishSurveyCompletedListener
import com.pollfish.interfaces.PollfishSurveyNotAvailableListener
import com.pollfish.interfaces.PollfishSurveyReceivedListener
import com.pollfish.interfaces.PollfishUserNotEligibleListener
import com.pollfish.main.PollFish
import com.eldevia.earnwallsdk.EarnWallSdk
import com.eldevia.earnwallsdk.eventlogger.EventLoggerService
import com.eldevia.earnwallsdk.eventlogger.events.PollfishEvents
import com.eldevia.earnwallsdk.model.EarnWallItem

import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject

class PollfishHandler(private val eventLoggerService: EventLoggerService) {
    /**
     * Starts false, so a first not-available callback emits nothing; subscribers get a value only
     * after availability first turns true.
     */
    private var surveyAvailable: Boolean = false
    private val pollfishAvailableSubject = BehaviorSubject.create<Boolean>()

    private val userInfoRepository = EarnWallSdk.getUserInfoRepository()

    /**
     * Custom mode plus hide() keeps the panel out of view until showSurvey is called. The request
     * id joins tenant and user ids, as in "t1_u9"; if no stored user exists the !! throws.
     */
    fun initPollfish(activity: Activity) {
        val userInfo = userInfoRepository.find()
        PollFish.initWith(
            activity, PollFish.ParamsBuilder(EarnWallSdk.getTenantConfig("pollfishAppKey"))
            .customMode(true)
            .releaseMode(true)
            .requestUUID("${userInfo!!.tenantId}_${userInfo.userId}")
            .pollfishSurveyReceivedListener(DefaultPollfishSurveyReceivedListener())
            .pollfishSurveyNotAvailableListener(DefaultPollfishSurveyNotAvailableListener())
            .pollfishSurveyCompletedListener(DefaultPollfishSurveyCompletedListener())
            .pollfishUserNotEligibleListener(DefaultPollfishUserNotEligibleListener())
            .pollfishClosedListener(DefaultPollfishClosedListener())
            .build())

        PollFish.hide()
    }

    fun getObservable(): Observable<Boolean> {
        return pollfishAvailableSubject.observeOn(Schedulers.io())
    }

    /**
     * Each resume repeats the full initialisation, registering a fresh set of listeners.
     */
    fun onResume(activity: Activity) {
        initPollfish(activity)
    }

    fun startSurvey(earnWallItem: EarnWallItem, type: String?) {
        eventLoggerService.logClickEventForActionableItem(earnWallItem, type)
        showSurvey()
    }

    /**
     * Does nothing when no survey is loaded, so a click without a survey is only logged.
     */
    fun showSurvey() {
        if (PollFish.isPollfishPresent()) {
            PollFish.show()
        }
    }

    fun isSurveyPresent(): Boolean {
        return PollFish.isPollfishPresent()
    }

    fun isSurveyAvailable(): Boolean {
        return surveyAvailable
    }

    /**
     * Emits only on change: calls with true, true, false push true and then false, while the
     * second true is dropped.
     */
    fun setSurveyAvailability(isAvailable: Boolean) {
        if (surveyAvailable != isAvailable) {
            surveyAvailable = isAvailable
            pollfishAvailableSubject.onNext(isAvailable)
        }
    }

    inner class DefaultPollfishSurveyReceivedListener: PollfishSurveyReceivedListener {
        override fun onPollfishSurveyReceived(surveyCPA: Boolean, surveyIR: Int) {
            eventLoggerService.logEvent(PollfishEvents.POLLFISH_SURVEY_AVAILABLE)
            setSurveyAvailability(true)
        }
    }

    inner class DefaultPollfishSurveyNotAvailableListener: PollfishSurveyNotAvailableListener {
        override fun onPollfishSurveyNotAvailable() {
            eventLoggerService.logEvent(PollfishEvents.POLLFISH_SURVEY_NOT_AVAILABLE)
            setSurveyAvailability(false)
        }
    }

    inner class DefaultPollfishSurveyCompletedListener: PollfishSurveyCompletedListener {
        override fun onPollfishSurveyCompleted(surveyCPA: Boolean, surveyIR: Int) {
            eventLoggerService.logEvent(PollfishEvents.POLLFISH_SURVEY_COMPLETED)
            setSurveyAvailability(false)
        }
    }

    inner class DefaultPollfishUserNotEligibleListener: PollfishUserNotEligibleListener {
        override fun onUserNotEligible() {
            eventLoggerService.logEvent(PollfishEvents.POLLFISH_SURVEY_SCREEN_OUT)
           setSurveyAvailability(false)
        }
    }

    /**
     * After a close the flag follows whether Pollfish still reports a survey present, rather than
     * being set to false.
     */
    inner class DefaultPollfishClosedListener: PollfishClosedListener {
        override fun onPollfishClosed() {
            eventLoggerService.logEvent(PollfishEvents.POLLFISH_SURVEY_CLOSED)
            setSurveyAvailability(isSurveyPresent())
        }
    }
}
