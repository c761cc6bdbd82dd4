/*
 * Supplies the primary-tier CacheActionFactory. It holds one Provider per parameter of
 * CacheStateModule.primaryCacheActionFactory and, on each get(), resolves them and calls that
 * module method. Most dependencies are resolved with get() at call time. The media request
 * provider, however, is handed over unresolved, and the trigger provider is wrapped in a Lazy, so
 * neither is called while the action factory is built. get() itself calls the module method every
 * time, so any single-instance scoping must be applied around this object.
 */
package com.eldevia.mobile.sdk.state.cache;

import android.content.Context;

import com.eldevia.logging.Logger;
import com.eldevia.mobile.sdk.SdkConfiguration;
import com.eldevia.mobile.sdk.common.executor.EldeviaExecutor;
import com.eldevia.mobile.sdk.data.domain.DeImpressionBeaconEntity;
import com.eldevia.mobile.sdk.data.domain.Plan;
import com.eldevia.mobile.sdk.data.events.SdkEventLog;
import com.eldevia.mobile.sdk.data.http.mediaserver.MediaServerClient;
import com.eldevia.mobile.sdk.data.repository.EntityRepository;
import com.eldevia.mobile.sdk.events.device.NetworkInformationEventCreator;
import com.eldevia.mobile.sdk.media.MediaServerRequestAdapter;
import com.eldevia.mobile.sdk.media.content.MediaRequest;
import com.eldevia.mobile.sdk.media.content.impl.CachingRendererFactory;
import com.eldevia.mobile.sdk.media.content.impl.RendererCache;
import com.eldevia.mobile.sdk.state.SdkSessionCache;
import com.eldevia.mobile.sdk.state.TriggerStateMachine;
import com.eldevia.mobile.sdk.state.unlock.shown.ImpressionRecorderFactory;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CacheStateModule_PrimaryCacheActionFactoryFactory implements Factory<CacheActionFactory> {
    private final CacheStateModule cacheStateModule;
    /**
     * Read twice in get(), once for the primary client argument and once for the secondary one.
     */
    private final Provider<MediaServerClient> mediaServerClientProvider;
    /**
     * Passed to the module as is, so MediaRequest objects are obtained when the actions run.
     */
    private final Provider<MediaRequest> mediaRequestProvider;
    private final Provider<CachingRendererFactory> cachingRendererFactoryProvider;
    private final Provider<EldeviaExecutor> executorProvider;
    private final Provider<Context> contextProvider;
    private final Provider<EntityRepository<Plan>> planRepositoryProvider;
    /**
     * Reaches the module only through DoubleCheck.lazy and is never called here. Resolving it
     * would need the FSM that the returned factory's actions feed.
     */
    private final Provider<TriggerStateMachine<CacheLifeCycle>> cacheTriggerProvider;
    private final Provider<EntityRepository<DeImpressionBeaconEntity>> deImpressionRepositoryProvider;
    private final Provider<SdkEventLog> eventLogProvider;
    private final Provider<Logger> loggerProvider;
    private final Provider<MediaServerRequestAdapter> mediaServerRequestAdapterProvider;
    private final Provider<SdkConfiguration> configurationProvider;
    private final Provider<RendererCache> rendererCacheProvider;
    private final Provider<ImpressionRecorderFactory> impressionRecorderFactoryProvider;
    private final Provider<NetworkInformationEventCreator> networkInformationEventCreatorProvider;
    private final Provider<SdkSessionCache> sdkSessionCacheProvider;

    /**
     * Java assert statements run only when assertions are enabled; with them off, a null provider
     * is stored here and only fails at get().
     */
    public CacheStateModule_PrimaryCacheActionFactoryFactory(CacheStateModule cacheStateModule, Provider<MediaServerClient> mediaServerClientProvider, Provider<MediaRequest> mediaRequestProvider, Provider<CachingRendererFactory> cachingRendererFactoryProvider, Provider<EldeviaExecutor> executorProvider, Provider<Context> contextProvider, Provider<EntityRepository<Plan>> planRepositoryProvider, Provider<TriggerStateMachine<CacheLifeCycle>> cacheTriggerProvider, Provider<EntityRepository<DeImpressionBeaconEntity>> deImpressionRepositoryProvider, Provider<SdkEventLog> eventLogProvider, Provider<Logger> loggerProvider, Provider<MediaServerRequestAdapter> mediaServerRequestAdapterProvider, Provider<SdkConfiguration> configurationProvider, Provider<RendererCache> rendererCacheProvider, Provider<ImpressionRecorderFactory> impressionRecorderFactoryProvider, Provider<NetworkInformationEventCreator> networkInformationEventCreatorProvider, Provider<SdkSessionCache> sdkSessionCacheProvider) {
        assert cacheStateModule != null;
        this.cacheStateModule = cacheStateModule;
        assert mediaServerClientProvider != null;
        this.mediaServerClientProvider = mediaServerClientProvider;
        assert mediaRequestProvider != null;
        this.mediaRequestProvider = mediaRequestProvider;
        assert cachingRendererFactoryProvider != null;
        this.cachingRendererFactoryProvider = cachingRendererFactoryProvider;
        assert executorProvider != null;
        this.executorProvider = executorProvider;
        assert contextProvider != null;
        this.contextProvider = contextProvider;
        assert planRepositoryProvider != null;
        this.planRepositoryProvider = planRepositoryProvider;
        assert cacheTriggerProvider != null;
        this.cacheTriggerProvider = cacheTriggerProvider;
        assert deImpressionRepositoryProvider != null;
        this.deImpressionRepositoryProvider = deImpressionRepositoryProvider;
        assert eventLogProvider != null;
        this.eventLogProvider = eventLogProvider;
        assert loggerProvider != null;
        this.loggerProvider = loggerProvider;
        assert mediaServerRequestAdapterProvider != null;
        this.mediaServerRequestAdapterProvider = mediaServerRequestAdapterProvider;
        assert configurationProvider != null;
        this.configurationProvider = configurationProvider;
        assert rendererCacheProvider != null;
        this.rendererCacheProvider = rendererCacheProvider;
        assert impressionRecorderFactoryProvider != null;
        this.impressionRecorderFactoryProvider = impressionRecorderFactoryProvider;
        assert networkInformationEventCreatorProvider != null;
        this.networkInformationEventCreatorProvider = networkInformationEventCreatorProvider;
        assert sdkSessionCacheProvider != null;
        this.sdkSessionCacheProvider = sdkSessionCacheProvider;
    }

    @Override
    public CacheActionFactory get() {
        return Preconditions.checkNotNull(
            cacheStateModule.primaryCacheActionFactory(mediaServerClientProvider.get(), mediaRequestProvider, cachingRendererFactoryProvider.get(), executorProvider.get(), contextProvider.get(), planRepositoryProvider.get(), DoubleCheck.lazy(cacheTriggerProvider), deImpressionRepositoryProvider.get(), eventLogProvider.get(), loggerProvider.get(), mediaServerRequestAdapterProvider.get(), configurationProvider.get(), mediaServerClientProvider.get(), rendererCacheProvider.get(), impressionRecorderFactoryProvider.get(), networkInformationEventCreatorProvider.get(), sdkSessionCacheProvider.get()), 
            "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Static entry point that forwards its arguments, in the same order, to the constructor; no
     * provider is called here.
     */
    public static Factory<CacheActionFactory> create(CacheStateModule cacheStateModule, Provider<MediaServerClient> mediaServerClientProvider, Provider<MediaRequest> mediaRequestProvider, Provider<CachingRendererFactory> cachingRendererFactoryProvider, Provider<EldeviaExecutor> executorProvider, Provider<Context> contextProvider, Provider<EntityRepository<Plan>> planRepositoryProvider, Provider<TriggerStateMachine<CacheLifeCycle>> cacheTriggerProvider, Provider<EntityRepository<DeImpressionBeaconEntity>> deImpressionRepositoryProvider, Provider<SdkEventLog> eventLogProvider, Provider<Logger> loggerProvider, Provider<MediaServerRequestAdapter> mediaServerRequestAdapterProvider, Provider<SdkConfiguration> configurationProvider, Provider<RendererCache> rendererCacheProvider, Provider<ImpressionRecorderFactory> impressionRecorderFactoryProvider, Provider<NetworkInformationEventCreator> networkInformationEventCreatorProvider, Provider<SdkSessionCache> sdkSessionCacheProvider) {  
        return new CacheStateModule_PrimaryCacheActionFactoryFactory(cacheStateModule, mediaServerClientProvider, mediaRequestProvider, cachingRendererFactoryProvider, executorProvider, contextProvider, planRepositoryProvider, cacheTriggerProvider, deImpressionRepositoryProvider, eventLogProvider, loggerProvider, mediaServerRequestAdapterProvider, configurationProvider, rendererCacheProvider, impressionRecorderFactoryProvider, networkInformationEventCreatorProvider, sdkSessionCacheProvider);
    }
}
