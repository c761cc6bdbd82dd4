/*
 * Contract for requesting a demand-partner user id, implemented by DemandPartnerService and bound
 * in DemandPartnerServiceApiModule.
 */
package com.eldevia.mobile.api.device

import com.eldevia.mobile.api.demandpartnerservice.UserId
import io.reactivex.Observable

interface IDemandPartnerService {

    fun generateUserId(tenantId: String, endUserId: String): Observable<UserId>

}
