/*
 * Dagger module that supplies one instance of each of the four adapters. Because every provider is
 * marked @Singleton, a singleton-scoped component reuses the first instance it receives.
 */
package com.eldevia.mobile.sdk.service.adapter;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

@Module
@Singleton
public class AdapterModule {

    /**
     * The provider named userEntityAdapter supplies the AdTargetEntityAdapter, and its factory
     * class takes that same method name.
     */
    @Provides
    @Singleton
    public AdTargetEntityAdapter userEntityAdapter() {
        return new AdTargetEntityAdapter();
    }


    @Provides
    @Singleton
    public AdStatusEntityAdapter adStatusEntityAdapter() {
        return new AdStatusEntityAdapter();
    }

    @Provides
    @Singleton
    public CacheEntryAdapter cacheEntryAdapter() { return new CacheEntryAdapter();}


    @Provides
    @Singleton
    public PerformanceMetricAdapter performanceMetricAdapter() { return new PerformanceMetricAdapter();}
}
