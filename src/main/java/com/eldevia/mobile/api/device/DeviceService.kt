/*
 * Implements IDeviceService on top of DeviceApi and fills in the tenant key held at construction,
 * so callers pass only the token and the call data. Most calls return the API's Observable
 * unchanged. getProgress is the only one that alters its result: it stamps the fetch time on each
 * reply and logs an analytics event.
 */
package com.eldevia.mobile.api.device

import com.eldevia.mobile.common.business.Analytics
import com.eldevia.mobile.common.data.WallPointsResponse
import com.eldevia.mobile.registered.data.model.AppConfig
import com.eldevia.mobile.registered.data.model.ProgressV2
import com.eldevia.mobile.registered.data.model.PromoCodeResponse
import com.eldevia.mobile.registered.data.model.RewardCycles
import io.reactivex.Observable
import javax.inject.Inject
import retrofit2.Response

open class DeviceService @Inject constructor(
    val deviceApi: DeviceApi,
    val tenantMobileKey: String,
    val analytics: Analytics
) : IDeviceService {

    override fun getAppConfig(
        authToken: String,
        previousVersion: String,
        currentVersion: String
    ): Observable<AppConfig> =
        deviceApi.getAppConfig(authToken, tenantMobileKey, previousVersion, currentVersion)

    /**
     * The map runs only for a successful reply, once per emitted item, on the thread that emits
     * it; errors pass through without a timestamp or an event.
     */
    override fun getProgress(
        authToken: String
    ): Observable<ProgressV2> =
        deviceApi.getProgress(authToken)
            .map {
                // Wall-clock milliseconds at arrival, set on the object itself before it reaches
                // subscribers.
                it.lastUpdated = System.currentTimeMillis()
                analytics.logEvent(Analytics.progressFetchEvent(it))
                return@map it
            }

    override fun earnWallPoints(
        authToken: String
    ): Observable<WallPointsResponse> =
        deviceApi.earnWallPoints(authToken, tenantMobileKey)

    override fun getOffers(
        authToken: String,
        adId: String
    ): Observable<Offers> =
        deviceApi.getOffers(authToken, adId)

    override fun updateUser(
        authToken: String,
        user: UserUpdate
    ): Observable<UpdateResponse> =
        deviceApi.updateUser(authToken, user)

    override fun rewardCycles(
        authToken: String
    ): Observable<RewardCycles> = deviceApi.rewardCycles(authToken)

    /**
     * HTTP failures arrive as a Response value rather than an error, so callers must check its
     * code.
     */
    override fun redeemPromoCode(
        authToken: String,
        promoCode: PromoCode
    ): Observable<Response<PromoCodeResponse>> =
        deviceApi.redeemPromoCode(authToken, tenantMobileKey, promoCode)

}
