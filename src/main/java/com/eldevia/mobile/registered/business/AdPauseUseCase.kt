/*
 * Reports whether ads are paused and lets the caller pause or resume them through an injected SDK
 * service. The registration component fills that service in init, so the component must exist
 * before construction. Status responses are mapped to a view model. Pause and unpause return the
 * service's observables unchanged.
 */
package com.eldevia.mobile.registered.business

import com.eldevia.mobile.EldeviaApp
import com.eldevia.mobile.common.business.UseCase
import com.eldevia.mobile.common.data.SdkAdPauseService
import com.eldevia.mobile.common.data.model.SdkAdStatusResponse
import com.eldevia.mobile.common.data.model.SdkGenericResponse

import io.reactivex.Observable

import javax.inject.Inject

class AdPauseUseCase : UseCase<AdPauseViewModel> {
    init {
        EldeviaApp.userRegistrationComponent.injectInto(this)
    }

    @Inject
    lateinit var adPauseComponent: SdkAdPauseService

    override fun getViewModel(): Observable<AdPauseViewModel> =
        adPauseComponent.getAdServiceStatus().map { transform(it) }

    fun pause(pauseLengthInMinutes: Int): Observable<SdkAdStatusResponse> = adPauseComponent.pauseAdService(pauseLengthInMinutes)

    fun unpause(): Observable<SdkGenericResponse> = adPauseComponent.resumeAdService()

    companion object {
        // Any response other than Success maps to not paused, so a failed status check reads as
        // ads running.
        fun transform(model: SdkAdStatusResponse): AdPauseViewModel {
            return when (model) {
                is SdkAdStatusResponse.Success -> AdPauseViewModel(adsPaused = model.adStatus.isSuspended)
              else -> AdPauseViewModel(adsPaused = false)
            }
        }
    }

}
