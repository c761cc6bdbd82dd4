/*
 * Exposes the device service's reward cycles for the stored auth token. The upstream work is
 * subscribed on the IO scheduler and results are delivered on the Android main thread. The token
 * is read when getViewModel is called, not later when the stream is subscribed.
 */
package com.eldevia.mobile.registered.business

import com.eldevia.mobile.api.device.DeviceService
import com.eldevia.mobile.common.business.UseCase
import com.eldevia.mobile.common.data.Storage
import com.eldevia.mobile.registered.data.model.RewardCycles

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

class RewardCyclesUseCase : UseCase<RewardCycles> {

    @Inject
    lateinit var deviceService: DeviceService
    @Inject
    lateinit var storage: Storage

    override fun getViewModel(): Observable<RewardCycles> {
        val rewardCycles = deviceService.rewardCycles(storage.authToken)
        return rewardCycles.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }

}
