/*
 * Dagger module that builds the device Retrofit API from a base URL and tenant key given at
 * construction. It wraps the API in DeviceService, which receives the same tenant key for its
 * headers.
 */
package com.eldevia.mobile.api.device

import android.content.Context
import com.google.gson.FieldNamingPolicy
import com.google.gson.GsonBuilder
import com.eldevia.mobile.common.business.Analytics
import com.eldevia.mobile.common.data.OkHttpClientFactory
import dagger.Module
import dagger.Provides
import javax.inject.Inject
import javax.inject.Singleton
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

@Module
class DeviceApiModule(val baseUrl: String, val tenantMobileKey: String) {

    /**
     * Builds a DeviceService separate from the one provided below, so the interface binding and
     * the class binding give different objects that share one DeviceApi.
     */
    @Provides
    @Singleton
    fun provideIDeviceService(deviceApi: DeviceApi, analytics: Analytics): IDeviceService =
        DeviceService(deviceApi, tenantMobileKey, analytics)


    @Provides
    @Singleton
    fun provideDeviceService(deviceApi: DeviceApi, analytics: Analytics): DeviceService =
        DeviceService(deviceApi, tenantMobileKey, analytics)


    @Provides
    @Inject
    @Singleton
    fun provideDeviceApi(ctx: Context): DeviceApi = retrofit(OkHttpClientFactory(ctx, tenantMobileKey).client)
        .create(DeviceApi::class.java)

    /**
     * baseUrl must end in '/' or Retrofit throws. Gson with IDENTITY naming parses the bodies, and
     * calls come back as RxJava 2 Observables.
     */
    private fun retrofit(httpClient: OkHttpClient): Retrofit {
        val builder = GsonBuilder()
        builder.setFieldNamingPolicy(FieldNamingPolicy.IDENTITY)
        return Retrofit.Builder()
            .baseUrl(baseUrl)
            .addConverterFactory(GsonConverterFactory.create(builder.create()))
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .client(httpClient)
            .build()
    }
}
