/*
 * Picks the lifecycle listener that runs one earn-wall action, by checking it for equality against
 * the known actions in EarnWallItems. Each listener built gets the shared analytics, and the
 * survey listener for PeanutLabs also gets the PeanutLabs service. An action that matches none of
 * the five throws IllegalArgumentException, which names it by its title.
 */
package com.eldevia.mobile.registered.presentation.earnwall

import com.eldevia.mobile.common.business.Analytics
import com.eldevia.mobile.common.data.AnalyticsStorage
import com.eldevia.mobile.common.data.EarnWallAction
import com.eldevia.mobile.common.data.EarnWallItems
import com.eldevia.mobile.registered.business.earnwall.PeanutLabsService

class EarnWallListenerFactory(private val analytics: Analytics,
                              private val analyticsStorage: AnalyticsStorage,
                              private val peanutLabsService: PeanutLabsService) {

    fun createListener(earnWallAction: EarnWallAction): EarnWallLifeCycleListener {
        // The user id is read once on every call, before matching, and is passed to every listener
        // except the unlock one, which takes no user id.
        val userId = analyticsStorage.getUserId()

        with(earnWallAction) {
            return when {


                earnWallAction == EarnWallItems.ironSourceVideoAction -> IronSourceLifeCycleListener(userId, earnWallAction, analytics)
                earnWallAction == EarnWallItems.pollFishSurveyAction -> PollfishLifeCycleListener(userId, earnWallAction, analytics)
                earnWallAction == EarnWallItems.peanutLabSurveyAction -> PeanutLabLifeCycleListener(userId, earnWallAction, analytics, peanutLabsService)
                earnWallAction == EarnWallItems.fyberDownloadAction -> FyberLifeCycleListener(userId, earnWallAction, analytics)
                earnWallAction == EarnWallItems.unlockAction -> UnlockEarnWallLifeCycleListener(earnWallAction, analytics)

                else -> throw IllegalArgumentException("should create match listener for the earn wall action: $title ")
            }
        }
    }

}
