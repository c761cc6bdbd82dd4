/*
 * Adapts an IronSource handler to the demand-partner contract for items whose source is
 * "ironsource_sdk". Each method forwards to the handler, which is built with the event logger when
 * this object is created. onStart asks the handler to initialise with the activity, and later
 * resume, pause, destroy and click calls go to the same handler.
 */
package com.eldevia.earnwallsdk.demandpartner.model

import android.app.Activity

import com.eldevia.earnwallsdk.demandpartner.handler.IronSourceHandler
import com.eldevia.earnwallsdk.eventlogger.EventLoggerService
import com.eldevia.earnwallsdk.model.EarnWallItem

class IronSourcePartner(eventLoggerService: EventLoggerService) : DemandPartner {

    private var ironSourceHandler: IronSourceHandler? = IronSourceHandler(eventLoggerService)

    override fun match(earnWallItem: EarnWallItem) = earnWallItem.source == "ironsource_sdk"

    /**
     * Reports false rather than failing if the handler reference is null.
     */
    override fun isEnabled() = ironSourceHandler?.ironSourceVideoAvailable() ?: false

    override fun onStart(activity: Activity) {
        ironSourceHandler?.initialiseIronSource(activity)
    }

    override fun onResume(activity: Activity) {
        ironSourceHandler?.onResume(activity)
    }

    override fun onPause(activity: Activity) {
        ironSourceHandler?.onPause(activity)
    }

    override fun onDestroy() {
        ironSourceHandler?.onDestroy()
    }

    override fun onClick(earnWallItem: EarnWallItem, type: String?) {
        ironSourceHandler?.playVideo(earnWallItem, type)
    }

    /**
     * Each pair from the handler becomes an availability record, with the Boolean as the available
     * flag and the second value as the unavailable reason.
     */
    override fun getObservable() = ironSourceHandler!!.getObservable()
            .map { DemandPartnerAvailability(this, it.first, it.second) }

}
