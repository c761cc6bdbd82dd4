/*
 * Retrofit description of the device backend, where each method is one HTTP call. Every call sends
 * the auth token in X-Auth, and three calls also send the tenant key in x-tenant.
 */
package com.eldevia.mobile.api.device

import com.eldevia.mobile.common.data.WallPointsResponse
import com.eldevia.mobile.registered.data.model.AppConfig
import com.eldevia.mobile.registered.data.model.ProgressV2
import com.eldevia.mobile.registered.data.model.PromoCodeResponse
import com.eldevia.mobile.registered.data.model.RewardCycles
import io.reactivex.Observable
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query

interface DeviceApi {

    /**
     * The leading slash resolves against the host root, so any path in the base URL is dropped;
     * encoded = true sends the version strings as given, without percent-encoding.
     */
    @GET("/appConfig")
    fun getAppConfig(
        @Header("X-Auth") authToken: String,
        @Header("x-tenant") tenantMobileKey: String,
        @Query("previousVersion", encoded = true) previousVersion: String,
        @Query("currentVersion", encoded = true) currentVersion: String
    ): Observable<AppConfig>

    /**
     * Relative path, appended to the base URL's path: a base path of /api/ gives /api/v2/progress.
     */
    @GET("v2/progress")
    fun getProgress(@Header("X-Auth") authToken: String): Observable<ProgressV2>

    @GET("v2/earnWallPoints")
    fun earnWallPoints(
        @Header("X-Auth") authToken: String,
        @Header("x-tenant") tenantMobileKey: String
    ): Observable<WallPointsResponse>

    @GET("v1/offers")
    fun getOffers(
        @Header("X-Auth") authToken: String,
        @Header("X-AdId") adId: String
    ): Observable<Offers>

    @POST("user/v1/update/user")
    fun updateUser(
        @Header("X-Auth") authToken: String,
        @Body user: UserUpdate
    ): Observable<UpdateResponse>

    @GET("v2/rewardCycles")
    fun rewardCycles(
        @Header("X-Auth") authToken: String
    ): Observable<RewardCycles>

    /**
     * Also resolves against the host root. Wrapping in Response delivers non-2xx replies as a
     * value with their code and error body, instead of as an Observable error.
     */
    @POST("/v2/user/promoCode")
    fun redeemPromoCode(
        @Header("X-Auth") authToken: String,
        @Header("x-tenant") tenantMobileKey: String,
        @Body promoCode: PromoCode
    ): Observable<Response<PromoCodeResponse>>

}
