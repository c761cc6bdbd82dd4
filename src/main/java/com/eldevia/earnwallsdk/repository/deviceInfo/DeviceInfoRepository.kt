/*
 * Declares a source that delivers DeviceInfo as an RxJava Observable.
 */
package com.eldevia.earnwallsdk.repository.deviceInfo

import com.eldevia.earnwallsdk.model.DeviceInfo

import io.reactivex.Observable

interface DeviceInfoRepository {
    fun getDeviceInfo(): Observable<DeviceInfo>
}
