/*
 * Satisfies TenantRegistrationAdapter with no setup work: setupActivate emits a single Success and
 * completes.
 */
package com.eldevia.mobile.onboarding.data

import com.eldevia.mobile.onboarding.data.model.TenantSetupResponse
import io.reactivex.Observable

class BoostRegistrationAdapter: TenantRegistrationAdapter {
    override fun setupActivate(): Observable<TenantSetupResponse> = Observable.just(TenantSetupResponse.Success())
}
