/*
 * Contract for a service that sets up ads and emits an SdkSetupResponse.
 */
package com.eldevia.mobile.common.data

import com.eldevia.mobile.common.data.model.SdkSetupResponse

import io.reactivex.Observable

interface AdSetupService {

    fun setupAdService(): Observable<SdkSetupResponse>

}
