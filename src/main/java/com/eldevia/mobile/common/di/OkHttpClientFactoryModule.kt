/*
 * Creates one OkHttpClientFactory from the context and the tenant key passed to the module's
 * constructor, then exposes its client as the OkHttpClient binding; the component builder must be
 * given this module instance.
 */
package com.eldevia.mobile.common.di

import android.content.Context
import com.eldevia.mobile.common.data.OkHttpClientFactory
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import okhttp3.OkHttpClient

@Module
class OkHttpClientFactoryModule(val tenantMobileKey: String) {
    @Singleton
    @Provides
    fun provideClientFactory(ctx: Context): OkHttpClientFactory =
        OkHttpClientFactory(ctx, tenantMobileKey)

    /**
     * Being scoped, the client property is read once and that object is reused for the component's
     * lifetime.
     */
    @Singleton
    @Provides
    fun provideDefaultHttpClient(okClientFactory: OkHttpClientFactory): OkHttpClient =
        okClientFactory.client
}
