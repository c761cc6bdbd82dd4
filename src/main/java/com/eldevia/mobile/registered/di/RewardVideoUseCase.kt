/*
 * Gives a UseCase for RewardVideoModel whose stream emits nothing. It injects itself through the
 * registration component when it is built.
 */
package com.eldevia.mobile.registered.di

import com.eldevia.mobile.EldeviaApp
import com.eldevia.mobile.common.business.UseCase
import com.eldevia.mobile.registered.data.model.RewardVideoModel

import io.reactivex.Observable

class RewardVideoUseCase: UseCase<RewardVideoModel> {
    init {
        EldeviaApp.userRegistrationComponent.injectInto(this)
    }
    override fun getViewModel(): Observable<RewardVideoModel> {
        // Subscribers get onComplete straight away and never receive an item.
        return Observable.empty()
    }
}
