/*
 * Hands out the EldeviaSdk given to the module's constructor, so the component builder has to
 * receive this module instance.
 */
package com.eldevia.mobile.common.di

import com.eldevia.mobile.sdk.EldeviaSdk
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
@Singleton
class SdkContextModule(private val sdk: EldeviaSdk) {
    @Provides
    @Singleton
    fun providesSdk(): EldeviaSdk {
        return sdk
    }
}
