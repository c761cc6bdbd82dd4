/*
 * Makes sure a user ID exists before it is used. Dependencies are injected from the app's
 * component in init, so that component must exist before construction.
 */
package com.eldevia.mobile.common.business

import com.eldevia.mobile.EldeviaApp
import com.eldevia.mobile.common.data.AnalyticsStorage
import com.eldevia.mobile.common.data.IUserIdService

import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject

import javax.inject.Inject

class UserIdUseCase : UseCase<UserIdViewModel> {

    @Inject lateinit var userIdService: IUserIdService
    @Inject lateinit var analyticsStorage: AnalyticsStorage

    init {
        EldeviaApp.userRegistrationComponent.injectInto(this)
    }

    override fun behaviour() = BehaviorSubject.create<UserIdViewModel>()

    override fun getViewModel() = Observable.just(UserIdViewModel())

    fun setUserId(): Boolean {
        // -1 is the value AnalyticsStorage returns when no ID is stored.
        return if (analyticsStorage.getUserId() == -1L)
            // Blocks the calling thread until the service emits, and returns that result.
            userIdService.setUserId().blockingFirst()
        else true
    }
}
