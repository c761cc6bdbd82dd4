/*
 * Dagger factory that yields CacheCommandFactory by calling
 * CacheCommandModule.createCacheCommandFactory with values from four providers. The module and
 * providers are fixed at construction, through create or the constructor. Every get() asks each
 * provider again and calls the module method. Because that method constructs a new factory, each
 * get() returns a fresh CacheCommandFactory.
 */
package com.eldevia.mobile.sdk.service.command.cache;

import com.eldevia.mobile.sdk.data.domain.Plan;
import com.eldevia.mobile.sdk.data.events.SdkEventLog;
import com.eldevia.mobile.sdk.data.repository.EntityRepository;
import com.eldevia.mobile.sdk.media.cache.CacheProcessorStore;
import com.eldevia.mobile.sdk.media.cache.CacheQueueProcessor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CacheCommandModule_CreateCacheCommandFactoryFactory implements Factory<CacheCommandFactory> {
  private final CacheCommandModule module;
  private final Provider<EntityRepository<Plan>> repositoryProvider;
  private final Provider<CacheQueueProcessor> queueProcessorProvider;
  private final Provider<CacheProcessorStore> processorStoreProvider;
  private final Provider<SdkEventLog> eventLogProvider;

  public CacheCommandModule_CreateCacheCommandFactoryFactory(CacheCommandModule module, Provider<EntityRepository<Plan>> repositoryProvider, Provider<CacheQueueProcessor> queueProcessorProvider, Provider<CacheProcessorStore> processorStoreProvider, Provider<SdkEventLog> eventLogProvider) {  
    // The asserts only fire when assertions are enabled. With them off, a null provider is stored
    // and fails as a NullPointerException on the first get().
    assert module != null;
    this.module = module;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
    assert queueProcessorProvider != null;
    this.queueProcessorProvider = queueProcessorProvider;
    assert processorStoreProvider != null;
    this.processorStoreProvider = processorStoreProvider;
    assert eventLogProvider != null;
    this.eventLogProvider = eventLogProvider;
  }

  @Override 
  public CacheCommandFactory get() {  
    // Provider values are fetched left to right: plan repository, queue processor, processor
    // store, event log. A null from the module method becomes a NullPointerException with the
    // message below.
    return Preconditions.checkNotNull(
        module.createCacheCommandFactory(repositoryProvider.get(), queueProcessorProvider.get(), processorStoreProvider.get(), eventLogProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CacheCommandFactory> create(CacheCommandModule module, Provider<EntityRepository<Plan>> repositoryProvider, Provider<CacheQueueProcessor> queueProcessorProvider, Provider<CacheProcessorStore> processorStoreProvider, Provider<SdkEventLog> eventLogProvider) {  
    return new CacheCommandModule_CreateCacheCommandFactoryFactory(module, repositoryProvider, queueProcessorProvider, processorStoreProvider, eventLogProvider);
  }
}
