/*
 * Implements IDemandPartnerService by passing each call unchanged to the Retrofit API, so errors
 * and threading are those of the returned Observable.
 */
package com.eldevia.mobile.api.device

import com.eldevia.mobile.api.demandpartnerservice.DemandPartnerServiceApi
import com.eldevia.mobile.api.demandpartnerservice.UserId
import io.reactivex.Observable
import javax.inject.Inject

open class DemandPartnerService @Inject constructor(
    val demandPartnerServiceApi: DemandPartnerServiceApi
): IDemandPartnerService {

    override fun generateUserId(tenantId: String, endUserId: String): Observable<UserId> =
        demandPartnerServiceApi.generateUserId(tenantId, endUserId)

}
