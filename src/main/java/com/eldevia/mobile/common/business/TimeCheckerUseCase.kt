package com.eldevia.mobile.common.business

import com.eldevia.mobile.EldeviaApp

import io.reactivex.Observable

/**
 * Reads the device clock for callers that compare times. It has no injected fields.
 */
class TimeCheckerUseCase : UseCase<Long> {

    init {
        EldeviaApp.userRegistrationComponent.injectInto(this)
    }

    override fun getViewModel(): Observable<Long> = Observable.fromCallable { System.currentTimeMillis() }
}
