package com.eldevia.mobile.registered.business.earnwall

import android.app.Activity

import com.peanutlabs.plsdk.IRewardsCenterEventsHandler
import com.peanutlabs.plsdk.PeanutLabsManager
import com.eldevia.mobile.api.device.IDemandPartnerService
import com.eldevia.mobile.common.business.Analytics
import com.eldevia.mobile.common.data.PeanutLabsStorage

import io.reactivex.schedulers.Schedulers

class PeanutLabsService(
        val peanutLabsStorage: PeanutLabsStorage,
        val demandPartnerService: IDemandPartnerService,
        val peanutLabsManager: PeanutLabsManager
) {

    /**
     * Set up the various parameters required by PeanutLabs.
     *
     * @param userId The user id used in other parts of the application.
     * @param tenantId The eldevia tenant id
     */
    fun setupPeanutLab(userId: Long, tenantId: Int) {
        // Credentials are requested only while storage reports setup incomplete; the request runs
        // on the io scheduler and this method returns before it finishes.
        if (!peanutLabsStorage.isSetupComplete()) {
            demandPartnerService.generateUserId(tenantId.toString(), userId.toString())
                    .subscribeOn(Schedulers.io())
                    .subscribe({
                        peanutLabsStorage.applicationId = it.applicationId
                        peanutLabsStorage.applicationKey = it.applicationKey
                        peanutLabsStorage.endUserId = it.endUserId
                        peanutLabsStorage.tenantId = it.tenantId
                        peanutLabsStorage.userId = it.userId
                    }, {
                        // A failed request is only logged, and storage is left unchanged.
                        Analytics.logFullException(it, javaClass.name)
                    })
        }
    }

    /**
     * Allow the user to start a peanut labs survey.
     *
     * @param activity The activity from which to start the survey.
     * @param rewardsCenterEventsHandler A handler for events that may occur over the course of the
     * survey.
     */
    fun startPeanutLabsSurvey(activity: Activity, rewardsCenterEventsHandler: IRewardsCenterEventsHandler) {
        // Does nothing until setup is complete; the handler and stored credentials are set on the
        // manager before the rewards center is opened.
        if (peanutLabsStorage.isSetupComplete()) {
            peanutLabsManager.rewardsCenterEventsHandler = rewardsCenterEventsHandler
            peanutLabsManager.userId = peanutLabsStorage.userId
            peanutLabsManager.applicationId = peanutLabsStorage.applicationId
            peanutLabsManager.applicationKey = peanutLabsStorage.applicationKey
            peanutLabsManager.endUserId = peanutLabsStorage.endUserId
            peanutLabsManager.openRewardsCenter(activity)
        }
    }
}
