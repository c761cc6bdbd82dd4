/*
 * Supplies tenant activation setup as a stream of TenantSetupResponse results.
 */
package com.eldevia.mobile.onboarding.data

import com.eldevia.mobile.onboarding.data.model.TenantSetupResponse
import io.reactivex.Observable

interface TenantRegistrationAdapter {
    fun setupActivate(): Observable<TenantSetupResponse>
}
