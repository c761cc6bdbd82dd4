/*
 * Adapts a Peanut Labs handler for items whose source is "peanutlabs_sdk". The partner is always
 * reported as enabled and available.
 */
package com.eldevia.earnwallsdk.demandpartner.model

import android.app.Activity

import com.eldevia.earnwallsdk.demandpartner.handler.PeanutLabHandler
import com.eldevia.earnwallsdk.eventlogger.EventLoggerService
import com.eldevia.earnwallsdk.model.EarnWallItem

import io.reactivex.Observable

class PeanutLabsPartner(private val eventLoggerService: EventLoggerService) : DemandPartner {

    /**
     * Stays null until onStart, so a click before that call is silently ignored.
     */
    private var peanutLabHandler: PeanutLabHandler? = null

    override fun match(earnWallItem: EarnWallItem) = earnWallItem.source == "peanutlabs_sdk"

    override fun isEnabled() = true

    override fun onStart(activity: Activity) {
        // Each onStart builds a new handler for the given activity and replaces the previous one.
        peanutLabHandler = PeanutLabHandler(eventLoggerService, activity)
    }

    override fun onResume(activity: Activity) {
    }

    override fun onPause(activity: Activity) {
    }

    override fun onDestroy() {
    }

    override fun onClick(earnWallItem: EarnWallItem, type: String?) {
        peanutLabHandler?.onClick(earnWallItem, type)
    }

    /**
     * Emits one value marking this partner available with the DEFAULT reason, then completes.
     */
    override fun getObservable(): Observable<DemandPartnerAvailability>
            = Observable.just(DemandPartnerAvailability(this, true))

}
