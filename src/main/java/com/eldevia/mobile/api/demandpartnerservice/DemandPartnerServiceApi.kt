/*
 * Retrofit description of the demand-partner endpoint that requests a user id for a tenant and end
 * user.
 */
package com.eldevia.mobile.api.demandpartnerservice

import io.reactivex.Observable
import retrofit2.http.GET
import retrofit2.http.Query

interface DemandPartnerServiceApi {

    @GET("dps/peanutlabs/generateUserId")
    fun generateUserId(
        @Query("tenantId") tenantId: String,
        @Query("endUserId") endUserId: String
    ): Observable<UserId>

}
