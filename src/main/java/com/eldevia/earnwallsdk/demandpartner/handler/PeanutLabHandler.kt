/*
 * Opens the PeanutLabs rewards center for an earn-wall item and logs when it opens and closes. A
 * click logs the item, then startSurvey registers the events handler, sets both user ids and opens
 * the center on the activity given at construction, so the handler is in place before any open
 * callback arrives.
 */
package com.eldevia.earnwallsdk.demandpartner.handler

import android.app.Activity

import com.peanutlabs.plsdk.IRewardsCenterEventsHandler
import com.peanutlabs.plsdk.PeanutLabsManager
import com.eldevia.earnwallsdk.EarnWallSdk
import com.eldevia.earnwallsdk.eventlogger.EventLoggerService
import com.eldevia.earnwallsdk.eventlogger.events.PeanutLabEvents
import com.eldevia.earnwallsdk.model.EarnWallItem

class PeanutLabHandler(private val eventLoggerService: EventLoggerService,
                       private val activity: Activity) {

    private val peanutLabsManager = PeanutLabsManager.getInstance()
    private val userInfoRepository = EarnWallSdk.getUserInfoRepository()

    fun onClick(earnWallItem: EarnWallItem, type: String?) {
        eventLoggerService.logClickEventForActionableItem(earnWallItem, type)
        // actionParams and its actionId must both be non-null or the !! throws before anything
        // opens; the actionId becomes the PeanutLabs user id.
        startSurvey(earnWallItem.actionParams!!.actionId!!)
    }

    private fun startSurvey(peanutLabsUserId: String) {
        val userInfo = userInfoRepository.find()

        peanutLabsManager.setRewardsCenterEventsHandler(EldeviaRewardsCenterEventsHandler())
        peanutLabsManager.setUserId(peanutLabsUserId)
        // The end user id comes from the stored user, which must exist or the !! throws.
        peanutLabsManager.setEndUserId(userInfo!!.userId)
        peanutLabsManager.openRewardsCenter(activity)
    }

    inner class EldeviaRewardsCenterEventsHandler(): IRewardsCenterEventsHandler {
        override fun onRewardsCenterOpened() {
            eventLoggerService.logEvent(PeanutLabEvents.peanutLabOpenSurvey())
        }

        override fun onRewardsCenterClosed() {
            eventLoggerService.logEvent(PeanutLabEvents.peanutLabCloseSurvey())
        }
    }
}
