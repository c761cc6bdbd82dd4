/*
 * Assembles the secondary CacheActionFactory from the module and sixteen providers, covering
 * network access, rendering, storage, configuration, logging and session state. Most of them are
 * resolved inside get(), but two are passed on unresolved: the MediaRequest provider itself, and
 * the trigger state machine wrapped in a Lazy. The Lazy matters because the secondary FSM factory
 * needs a CacheActionFactory and the trigger-state-machine factories need an FSM. Resolving the
 * machine here would therefore ask for an action factory while this one is still being built.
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

public final class CacheStateModule_SecondaryCacheActionFactoryFactory implements Factory<CacheActionFactory> {
  private final CacheStateModule module;
  /**
   * This provider is called twice per get(): once for the first module argument and again for the
   * thirteenth.
   */
  private final Provider<MediaServerClient> mediaServerClient;
  /**
   * Passed to the module as the Provider itself rather than as a resolved MediaRequest. The action
   * factory can then draw a request whenever it needs one, each draw following the provider's own
   * binding.
   */
  private final Provider<MediaRequest> mediaRequest;
  private final Provider<CachingRendererFactory> cachingRendererFactory;
  private final Provider<EldeviaExecutor> executor;
  private final Provider<Context> context;
  /**
   * Kept as a Provider and only handed to the module wrapped in DoubleCheck.lazy. The machine is
   * therefore built on first use, not when this factory runs.
   */
  private final Provider<TriggerStateMachine<CacheLifeCycle>> triggerStateMachine;
  private final Provider<EntityRepository<Plan>> planRepository;
  private final Provider<EntityRepository<DeImpressionBeaconEntity>> deImpressionRepository;
  private final Provider<SdkEventLog> eventLog;
  private final Provider<Logger> logger;
  private final Provider<MediaServerRequestAdapter> requestAdapter;
  private final Provider<SdkConfiguration> configuration;
  private final Provider<RendererCache> rendererCache;
  private final Provider<ImpressionRecorderFactory> impressionRecorderFactory;
  private final Provider<NetworkInformationEventCreator> networkEventCreator;
  private final Provider<SdkSessionCache> sessionCache;

  /**
   * Takes the module and sixteen providers and resolves none of them during construction. Creating
   * this factory therefore cannot start the dependency cycle through the trigger state machine.
   */
  public CacheStateModule_SecondaryCacheActionFactoryFactory(CacheStateModule module,
      Provider<MediaServerClient> mediaServerClientProvider,
      Provider<MediaRequest> mediaRequestProvider,
      Provider<CachingRendererFactory> cachingRendererFactoryProvider,
      Provider<EldeviaExecutor> executorProvider, Provider<Context> contextProvider,
      Provider<TriggerStateMachine<CacheLifeCycle>> triggerStateMachineProvider,
      Provider<EntityRepository<Plan>> planRepositoryProvider,
      Provider<EntityRepository<DeImpressionBeaconEntity>> deImpressionRepositoryProvider,
      Provider<SdkEventLog> eventLogProvider, Provider<Logger> loggerProvider,
      Provider<MediaServerRequestAdapter> requestAdapterProvider,
      Provider<SdkConfiguration> configurationProvider,
      Provider<RendererCache> rendererCacheProvider,
      Provider<ImpressionRecorderFactory> impressionRecorderFactoryProvider,
      Provider<NetworkInformationEventCreator> networkEventCreatorProvider,
      Provider<SdkSessionCache> sessionCacheProvider) {
    // Each provider is null-checked only when assertions are enabled. The checks and assignments
    // follow the parameter order, which create() mirrors exactly.
    assert module != null;
    this.module = module;
    assert mediaServerClientProvider != null;
    this.mediaServerClient = mediaServerClientProvider;
    assert mediaRequestProvider != null;
    this.mediaRequest = mediaRequestProvider;
    assert cachingRendererFactoryProvider != null;
    this.cachingRendererFactory = cachingRendererFactoryProvider;
    assert executorProvider != null;
    this.executor = executorProvider;
    assert contextProvider != null;
    this.context = contextProvider;
    assert triggerStateMachineProvider != null;
    this.triggerStateMachine = triggerStateMachineProvider;
    assert planRepositoryProvider != null;
    this.planRepository = planRepositoryProvider;
    assert deImpressionRepositoryProvider != null;
    this.deImpressionRepository = deImpressionRepositoryProvider;
    assert eventLogProvider != null;
    this.eventLog = eventLogProvider;
    assert loggerProvider != null;
    this.logger = loggerProvider;
    assert requestAdapterProvider != null;
    this.requestAdapter = requestAdapterProvider;
    assert configurationProvider != null;
    this.configuration = configurationProvider;
    assert rendererCacheProvider != null;
    this.rendererCache = rendererCacheProvider;
    assert impressionRecorderFactoryProvider != null;
    this.impressionRecorderFactory = impressionRecorderFactoryProvider;
    assert networkEventCreatorProvider != null;
    this.networkEventCreator = networkEventCreatorProvider;
    assert sessionCacheProvider != null;
    this.sessionCache = sessionCacheProvider;
  }

  /**
   * Arguments are evaluated left to right, so the media-server client provider is called first and
   * then again after configuration. Whether both calls return one instance depends on that
   * provider's binding. DoubleCheck.lazy returns a Lazy that calls the trigger-state-machine
   * provider at most once, on its first get(), and reuses that value afterwards. A null from
   * secondaryCacheActionFactory throws NullPointerException with the message below.
   */
  @Override public CacheActionFactory get() {
    return Preconditions.checkNotNull(
        module.secondaryCacheActionFactory(mediaServerClient.get(), mediaRequest,
            cachingRendererFactory.get(), executor.get(), context.get(),
            DoubleCheck.lazy(triggerStateMachine), planRepository.get(),
            deImpressionRepository.get(), eventLog.get(), logger.get(), requestAdapter.get(),
            configuration.get(), mediaServerClient.get(), rendererCache.get(),
            impressionRecorderFactory.get(), networkEventCreator.get(), sessionCache.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static counterpart of the constructor, with the same seventeen parameters in the same order.
   * Each call returns a new factory that holds no instance.
   */
  public static Factory<CacheActionFactory> create(CacheStateModule module,
      Provider<MediaServerClient> mediaServerClientProvider,
      Provider<MediaRequest> mediaRequestProvider,
      Provider<CachingRendererFactory> cachingRendererFactoryProvider,
      Provider<EldeviaExecutor> executorProvider, Provider<Context> contextProvider,
      Provider<TriggerStateMachine<CacheLifeCycle>> triggerStateMachineProvider,
      Provider<EntityRepository<Plan>> planRepositoryProvider,
      Provider<EntityRepository<DeImpressionBeaconEntity>> deImpressionRepositoryProvider,
      Provider<SdkEventLog> eventLogProvider, Provider<Logger> loggerProvider,
      Provider<MediaServerRequestAdapter> requestAdapterProvider,
      Provider<SdkConfiguration> configurationProvider,
      Provider<RendererCache> rendererCacheProvider,
      Provider<ImpressionRecorderFactory> impressionRecorderFactoryProvider,
      Provider<NetworkInformationEventCreator> networkEventCreatorProvider,
      Provider<SdkSessionCache> sessionCacheProvider) {
    return new CacheStateModule_SecondaryCacheActionFactoryFactory(module, mediaServerClientProvider,
        mediaRequestProvider, cachingRendererFactoryProvider, executorProvider, contextProvider,
        triggerStateMachineProvider, planRepositoryProvider, deImpressionRepositoryProvider,
        eventLogProvider, loggerProvider, requestAdapterProvider, configurationProvider,
        rendererCacheProvider, impressionRecorderFactoryProvider, networkEventCreatorProvider,
        sessionCacheProvider);
  }
}
