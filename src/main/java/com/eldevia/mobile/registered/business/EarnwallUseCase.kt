/*
 * Fetches earn-wall points with the stored auth token and writes each entry into
 * EarnWallPointsStorage while the response passes through. getEstimatedEarnWallPointsFor reads
 * that same storage by action type, so it reflects whatever the latest completed fetch stored.
 */
package com.eldevia.mobile.registered.business

import com.eldevia.mobile.api.device.DeviceService
import com.eldevia.mobile.common.business.UseCase
import com.eldevia.mobile.common.data.EarnWallPoints
import com.eldevia.mobile.common.data.EarnWallPointsStorage
import com.eldevia.mobile.common.data.Storage
import com.eldevia.mobile.common.data.WallPointsResponse
import io.reactivex.Observable
import javax.inject.Inject

class EarnwallUseCase : UseCase<WallPointsResponse> {

    @Inject
    lateinit var storage: Storage
    @Inject
    lateinit var deviceService: DeviceService
    @Inject
    lateinit var earnWallPointsStorage: EarnWallPointsStorage

    override fun getViewModel(): Observable<WallPointsResponse> {
        return deviceService.earnWallPoints(storage.authToken)
                .map { earnWallPointsResponse ->
                    earnWallPointsResponse.earnWallPoints.forEach { earnWallPoints -> earnWallPointsStorage.setEstimatedEarnWallPointsFor(earnWallPoints) }
                    // The response goes on unchanged; map is used only for the storage writes,
                    // which run once per subscription.
                    earnWallPointsResponse
                }
    }

    fun getEstimatedEarnWallPointsFor(earnWallActionType: String): EarnWallPoints? {
        return earnWallPointsStorage.getEstimatedEarnWallPointsFor(earnWallActionType)
    }

}
