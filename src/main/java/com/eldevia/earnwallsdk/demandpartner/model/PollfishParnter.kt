/*
 * Adapts a Pollfish handler for items whose source is "pollfish_sdk". The handler is created with
 * the partner, and onStart initialises it with the activity. onResume and clicks forward to it;
 * pause and destroy do nothing.
 */
package com.eldevia.earnwallsdk.demandpartner.model

import android.app.Activity

import com.eldevia.earnwallsdk.demandpartner.handler.PollfishHandler
import com.eldevia.earnwallsdk.eventlogger.EventLoggerService
import com.eldevia.earnwallsdk.model.EarnWallItem

class PollfishParnter(eventLoggerService: EventLoggerService) : DemandPartner {

    private var pollfishHandler: PollfishHandler? = PollfishHandler(eventLoggerService)

    override fun match(earnWallItem: EarnWallItem) = earnWallItem.source == "pollfish_sdk"

    /**
     * Reports false rather than failing if the handler reference is null.
     */
    override fun isEnabled() = pollfishHandler?.isSurveyAvailable() ?: false

    override fun onStart(activity: Activity) {
        pollfishHandler!!.initPollfish(activity)
    }

    override fun onResume(activity: Activity) {
        pollfishHandler?.onResume(activity)
    }

    override fun onPause(activity: Activity) {
    }

    override fun onDestroy() {
    }

    override fun onClick(earnWallItem: EarnWallItem, type: String?) {
        pollfishHandler?.startSurvey(earnWallItem, type)
    }

    /**
     * Each Boolean from the handler becomes the available flag, with the reason left at DEFAULT.
     */
    override fun getObservable() = pollfishHandler!!.getObservable()
            .map { DemandPartnerAvailability(this, it) }

}
