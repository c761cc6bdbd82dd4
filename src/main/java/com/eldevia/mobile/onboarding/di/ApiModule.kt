/*
 * Dagger module that builds the network-facing services from one base URL given at construction. A
 * single RegistrationApi, made from that URL and the injected OkHttpClient, is handed to both the
 * Registration and Activation services, so the two share one client instance. ProgressApi takes
 * the URL and an OkHttpClientFactory, and IUserApiService takes the URL and an OkHttpClient. Every
 * provider is @Singleton, so each binding is created once per component.
 */
package com.eldevia.mobile.onboarding.di

import android.content.Context

import com.eldevia.mobile.common.data.OkHttpClientFactory
import com.eldevia.mobile.onboarding.data.Activation
import com.eldevia.mobile.onboarding.data.ActivationApiService
import com.eldevia.mobile.onboarding.data.IUserApiService
import com.eldevia.mobile.onboarding.data.Registration
import com.eldevia.mobile.onboarding.data.RegistrationApi
import com.eldevia.mobile.onboarding.data.RegistrationApiService
import com.eldevia.mobile.onboarding.data.UserApiService
import com.eldevia.mobile.registered.data.ProgressApi
import com.eldevia.mobile.registered.data.ProgressApiService

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

import okhttp3.OkHttpClient

@Module
class ApiModule(val baseUrl: String) {

    @Provides
    @Singleton
    fun provideRegistrationApi(client: OkHttpClient): RegistrationApi {
        return RegistrationApi(baseUrl, client)
    }

    @Provides
    @Singleton
    fun provideTenantRegisterApiService(rawRegistration: RegistrationApi, ctx: Context):
            Registration {
        return RegistrationApiService(rawRegistration, ctx)
    }

    @Provides
    @Singleton
    fun provideSmsVerifyApiService(rawRegistration: RegistrationApi, ctx: Context): Activation {
        return ActivationApiService(rawRegistration, ctx)
    }

    @Provides
    @Singleton
    fun provideProgressApiService(ctx: Context, clientFactory: OkHttpClientFactory): ProgressApi {
        return ProgressApiService(ctx, baseUrl, clientFactory)
    }

    @Provides
    @Singleton
    fun provideUserApiService(ctx: Context, clientFactory: OkHttpClient):
            IUserApiService = UserApiService(baseUrl, clientFactory)

}
