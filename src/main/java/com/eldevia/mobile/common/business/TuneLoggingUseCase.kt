package com.eldevia.mobile.common.business

import com.eldevia.mobile.EldeviaApp
import com.eldevia.mobile.common.data.AnalyticsStorage
import com.eldevia.mobile.common.data.TuneLoggingService

import io.reactivex.Observable

import javax.inject.Inject

/**
 * Front for TuneLoggingService: logs the user's registration and activation to Tune.
 */
class TuneLoggingUseCase : UseCase<Long> {

    @Inject
    lateinit var tuneLoggingService: TuneLoggingService

    @Inject
    lateinit var analyticsStorage: AnalyticsStorage

    init {
        EldeviaApp.userRegistrationComponent.injectInto(this)
    }

    /**
     * The analytics user id, -1 while none is known.
     */
    override fun getViewModel(): Observable<Long> = Observable.just(analyticsStorage.getUserId())

    fun logUserRegistration() {
        tuneLoggingService.logUserRegistration()
    }

    fun logUserActivation() {
        tuneLoggingService.logUserActivation()
    }
}
