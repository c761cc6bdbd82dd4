/*
 * Returns the device service's progress stream for the stored auth token, with no scheduling,
 * caching or mapping added. Nothing here injects the lateinit fields, so they must be set before
 * getViewModel runs.
 */
package com.eldevia.mobile.registered.business

import com.eldevia.mobile.api.device.DeviceService
import com.eldevia.mobile.common.business.UseCase
import com.eldevia.mobile.common.data.Storage
import com.eldevia.mobile.registered.data.model.ProgressV2

import io.reactivex.Observable

import javax.inject.Inject

class ProgressUseCaseV2 : UseCase<ProgressV2> {

    @Inject
    lateinit var deviceService: DeviceService
    @Inject
    lateinit var storage: Storage

    override fun getViewModel(): Observable<ProgressV2> {
        val progress = deviceService.getProgress(storage.authToken)
        return progress
    }
}
