/*
 * Implements Dagger's Factory for the CacheService binding. It holds one Provider per parameter of
 * ServiceModule.cacheService, and on each get() it pulls a value from every provider and forwards
 * them to that method. The factory keeps no instance of its own, so single-instance behaviour for
 * the @Singleton binding must come from whatever wraps this factory in the component. A null
 * result from the module method is turned into a NullPointerException instead of being returned.
 */
package com.eldevia.mobile.sdk.service;

import com.eldevia.mobile.sdk.api.service.CacheService;
import com.eldevia.mobile.sdk.data.cache.MediaCache;
import com.eldevia.mobile.sdk.service.adapter.CacheEntryAdapter;
import com.eldevia.mobile.sdk.service.command.CommandFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ServiceModule_CacheServiceFactory implements Factory<CacheService> {
    /**
     * Constant true, so every !$assertionsDisabled guard in the constructor is false and the
     * argument null checks do not run. A null provider is stored as given and only fails when
     * get() dereferences it.
     */
    private static final boolean $assertionsDisabled = true;
    private final ServiceModule module;
    private final Provider<MediaCache> primaryCacheProvider;
    private final Provider<MediaCache> secondaryCacheProvider;
    private final Provider<CommandFactory> commandFactoryProvider;
    private final Provider<CacheEntryAdapter> cacheEntryAdapterProvider;

    /**
     * Parameter order must match ServiceModule.cacheService, because get() passes the resolved
     * values by position. The two MediaCache providers share a type, so swapping them would
     * compile and silently swap the caches.
     */
    public ServiceModule_CacheServiceFactory(ServiceModule module,
            Provider<MediaCache> primaryCacheProvider, Provider<MediaCache> secondaryCacheProvider,
            Provider<CommandFactory> commandFactoryProvider,
            Provider<CacheEntryAdapter> cacheEntryAdapterProvider) {
        if (!$assertionsDisabled) {
            if (module == null) {
                throw new AssertionError();
            }
        }
        this.module = module;
        if (!$assertionsDisabled) {
            if (primaryCacheProvider == null) {
                throw new AssertionError();
            }
        }
        this.primaryCacheProvider = primaryCacheProvider;
        if (!$assertionsDisabled) {
            if (secondaryCacheProvider == null) {
                throw new AssertionError();
            }
        }
        this.secondaryCacheProvider = secondaryCacheProvider;
        if (!$assertionsDisabled) {
            if (commandFactoryProvider == null) {
                throw new AssertionError();
            }
        }
        this.commandFactoryProvider = commandFactoryProvider;
        if (!$assertionsDisabled) {
            if (cacheEntryAdapterProvider == null) {
                throw new AssertionError();
            }
        }
        this.cacheEntryAdapterProvider = cacheEntryAdapterProvider;
    }

    @Override
    public CacheService get() {
        // The primary and secondary caches are resolved first, then the command factory and the
        // adapter. Any provider that builds new objects does so again on every call here.
        CacheService provided = this.module.cacheService(this.primaryCacheProvider.get(), this.secondaryCacheProvider.get(), this.commandFactoryProvider.get(), this.cacheEntryAdapterProvider.get());
        if (provided != null) {
            return provided;
        }
        throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Static entry point the component uses to build this factory; it forwards to the constructor,
     * so the same ordering rule applies.
     */
    public static Factory<CacheService> create(ServiceModule module,
            Provider<MediaCache> primaryCacheProvider, Provider<MediaCache> secondaryCacheProvider,
            Provider<CommandFactory> commandFactoryProvider,
            Provider<CacheEntryAdapter> cacheEntryAdapterProvider) {
        return new ServiceModule_CacheServiceFactory(module, primaryCacheProvider, secondaryCacheProvider, commandFactoryProvider, cacheEntryAdapterProvider);
    }
}
