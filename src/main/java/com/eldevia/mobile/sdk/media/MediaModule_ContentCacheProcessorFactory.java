/*
 * Supplies CacheProcessor instances to Dagger by reading four dependency providers and handing
 * their values to MediaModule.provideContentCacheProcessor. The constructor or the static create
 * method captures the module and providers once. Each later get call asks every provider for a
 * value anew, passes the values in argument order, then rejects a null result. Nothing is cached
 * here, so whether callers share one processor depends on how this factory is scoped or wrapped
 * elsewhere.
 */
package com.eldevia.mobile.sdk.media;

import com.eldevia.mobile.sdk.data.cache.MediaCache;
import com.eldevia.mobile.sdk.data.events.SdkEventLog;
import com.eldevia.mobile.sdk.media.cache.CacheProcessor;
import com.eldevia.mobile.sdk.media.condition.MediaOpportunityCondition;
import com.eldevia.mobile.sdk.state.TriggerStateMachine;
import com.eldevia.mobile.sdk.state.cache.CacheLifeCycle;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MediaModule_ContentCacheProcessorFactory implements Factory<CacheProcessor> {
  private final MediaModule module;
  
  private final Provider<SdkEventLog> sdkEventLogProvider;
  
  private final Provider<MediaCache> mediaCacheProvider;
  
  private final Provider<TriggerStateMachine<CacheLifeCycle>> triggerStateMachineProvider;
  
  private final Provider<MediaOpportunityCondition> mediaOpportunityConditionProvider;
  
  /**
   * Java assert statements only run when assertions are enabled. When they are off, a null
   * provider is stored silently and only fails with a NullPointerException at the first get call.
   */
  public MediaModule_ContentCacheProcessorFactory(MediaModule module, Provider<SdkEventLog> sdkEventLogProvider, Provider<MediaCache> mediaCacheProvider, Provider<TriggerStateMachine<CacheLifeCycle>> triggerStateMachineProvider, Provider<MediaOpportunityCondition> mediaOpportunityConditionProvider) {
    assert module != null;
    this.module = module;
    assert sdkEventLogProvider != null;
    this.sdkEventLogProvider = sdkEventLogProvider;
    assert mediaCacheProvider != null;
    this.mediaCacheProvider = mediaCacheProvider;
    assert triggerStateMachineProvider != null;
    this.triggerStateMachineProvider = triggerStateMachineProvider;
    assert mediaOpportunityConditionProvider != null;
    this.mediaOpportunityConditionProvider = mediaOpportunityConditionProvider;
  }
  
  @Override
  public CacheProcessor get() {
    // The provider order must match the module method's parameters. Preconditions.checkNotNull
    // throws a NullPointerException with the quoted message if the module returns null, so a
    // caller never receives null.
    return Preconditions.checkNotNull(this.module.provideContentCacheProcessor(this.sdkEventLogProvider.get(), this.mediaCacheProvider.get(), this.triggerStateMachineProvider.get(), this.mediaOpportunityConditionProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }
  
  /**
   * Static entry point that behaves the same as calling the constructor directly.
   */
  public static Factory<CacheProcessor> create(MediaModule module, Provider<SdkEventLog> sdkEventLogProvider, Provider<MediaCache> mediaCacheProvider, Provider<TriggerStateMachine<CacheLifeCycle>> triggerStateMachineProvider, Provider<MediaOpportunityCondition> mediaOpportunityConditionProvider) {
    return new MediaModule_ContentCacheProcessorFactory(module, sdkEventLogProvider, mediaCacheProvider, triggerStateMachineProvider, mediaOpportunityConditionProvider);
  }
}
