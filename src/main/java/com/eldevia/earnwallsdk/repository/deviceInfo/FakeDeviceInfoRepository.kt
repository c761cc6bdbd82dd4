/*
 * Emits one fixed DeviceInfo with a Canadian locale and constant field values, then completes,
 * without reading the device.
 */
package com.eldevia.earnwallsdk.repository.deviceInfo

import com.eldevia.earnwallsdk.model.DeviceInfo

import io.reactivex.Observable

import java.util.Locale

class FakeDeviceInfoRepository: DeviceInfoRepository {

    override fun getDeviceInfo() = Observable.just(DeviceInfo(Locale.CANADA, "CA", "4", "3454635634", "123423423", false, "chrome i guess"))

}
