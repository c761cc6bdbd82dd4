/*
 * Contract for device backend calls that leaves out the tenant key; DeviceService implements it by
 * adding the key and calling DeviceApi.
 */
package com.eldevia.mobile.api.device

import com.eldevia.mobile.common.data.WallPointsResponse
import com.eldevia.mobile.registered.data.model.AppConfig
import com.eldevia.mobile.registered.data.model.ProgressV2
import com.eldevia.mobile.registered.data.model.PromoCodeResponse
import com.eldevia.mobile.registered.data.model.RewardCycles
import io.reactivex.Observable
import retrofit2.Response

interface IDeviceService {

    fun getAppConfig(
        authToken: String,
        previousVersion: String,
        currentVersion: String
    ): Observable<AppConfig>

    /**
     * In DeviceService, each emitted progress has lastUpdated set and an analytics event logged.
     */
    fun getProgress(
        authToken: String
    ): Observable<ProgressV2>

    fun earnWallPoints(
        authToken: String
    ): Observable<WallPointsResponse>

    fun getOffers(
        authToken: String,
        adId: String
    ): Observable<Offers>

    fun updateUser(
        authToken: String,
        user: UserUpdate
    ): Observable<UpdateResponse>

    fun rewardCycles(
        authToken: String
    ): Observable<RewardCycles>

    /**
     * Non-2xx replies come as a Response value rather than as an Observable error.
     */
    fun redeemPromoCode(
        authToken: String,
        promoCode: PromoCode
    ): Observable<Response<PromoCodeResponse>>

}
