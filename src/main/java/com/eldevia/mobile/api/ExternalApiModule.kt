/*
 * Dagger module that adds no bindings of its own but pulls in the device and demand-partner API
 * modules together.
 */
package com.eldevia.mobile.api

import com.eldevia.mobile.api.demandpartnerservice.DemandPartnerServiceApiModule
import com.eldevia.mobile.api.device.DeviceApiModule
import dagger.Module

@Module(
    includes = [
        DeviceApiModule::class,
        DemandPartnerServiceApiModule::class
    ]
)
class ExternalApiModule()
