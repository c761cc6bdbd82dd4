/*
 * Dagger module that builds the demand-partner Retrofit API from a base URL and tenant key given
 * at construction. It exposes the API, wraps it in DemandPartnerService under both the interface
 * and the class type, and exposes the PeanutLabs SDK manager. Both service providers depend on the
 * API binding, so within one component they share a single API instance.
 */
package com.eldevia.mobile.api.demandpartnerservice

import android.content.Context
import com.google.gson.FieldNamingPolicy
import com.google.gson.GsonBuilder
import com.peanutlabs.plsdk.PeanutLabsManager
import com.eldevia.mobile.api.device.DemandPartnerService
import com.eldevia.mobile.api.device.IDemandPartnerService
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
class DemandPartnerServiceApiModule(val demandPartnerServiceUrl: String, val tenantMobileKey: String) {

    /**
     * Builds its own DemandPartnerService, separate from the one the next method provides, so code
     * that injects the interface and code that injects the class get different objects.
     */
    @Provides
    @Singleton
    fun provideIDemandPartnerService(demandPartnerServiceApi: DemandPartnerServiceApi): IDemandPartnerService =
        DemandPartnerService(demandPartnerServiceApi)

    @Provides
    @Singleton
    fun provideDemandPartnerService(demandPartnerServiceApi: DemandPartnerServiceApi): DemandPartnerService =
        DemandPartnerService(demandPartnerServiceApi)

    @Provides
    @Singleton
    fun providePeanutLabsManager(): PeanutLabsManager =
        PeanutLabsManager.getInstance()

    /**
     * The HTTP client comes from OkHttpClientFactory with the context and tenantMobileKey;
     * Retrofit then generates the interface implementation from its annotations.
     */
    @Provides
    @Inject
    @Singleton
    fun provideDemandServiceApi(ctx: Context): DemandPartnerServiceApi = retrofit(OkHttpClientFactory(ctx, tenantMobileKey).client)
        .create(DemandPartnerServiceApi::class.java)

    /**
     * baseUrl must end in '/' or Retrofit throws; response bodies are parsed by Gson and calls
     * return RxJava 2 Observables.
     */
    private fun retrofit(httpClient: OkHttpClient): Retrofit {
        val builder = GsonBuilder()
        // IDENTITY keeps JSON keys equal to property names, such as endUserId, which is also
        // Gson's default.
        builder.setFieldNamingPolicy(FieldNamingPolicy.IDENTITY)
        return Retrofit.Builder()
            .baseUrl(demandPartnerServiceUrl)
            .addConverterFactory(GsonConverterFactory.create(builder.create()))
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .client(httpClient)
            .build()
    }



}
