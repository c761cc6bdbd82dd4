/*
 * Builds CacheProcessor instances for Dagger through MediaModule.provideSecondaryCacheProcessor.
 * It takes exactly the same six inputs, in the same order, as the primary cache processor factory:
 * event log, media cache, cache lifecycle state machine, opportunity condition, logger and ad
 * frequency preference service. Any difference between the two processors therefore lies in the
 * module methods, not in this wiring. Every get call reads all six providers again and calls the
 * module afresh, with no caching.
 */
package com.eldevia.mobile.sdk.media;

import com.eldevia.logging.Logger;
import com.eldevia.mobile.sdk.data.cache.MediaCache;
import com.eldevia.mobile.sdk.data.events.SdkEventLog;
import com.eldevia.mobile.sdk.media.cache.CacheProcessor;
import com.eldevia.mobile.sdk.media.condition.MediaOpportunityCondition;
import com.eldevia.mobile.sdk.service.adfrequency.AdFrequencyPreferenceService;
import com.eldevia.mobile.sdk.state.TriggerStateMachine;
import com.eldevia.mobile.sdk.state.cache.CacheLifeCycle;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MediaModule_SecondCacheProcessorFactory implements Factory<CacheProcessor> {
  private final MediaModule module;
  
  private final Provider<SdkEventLog> sdkEventLogProvider;
  
  private final Provider<MediaCache> mediaCacheProvider;
  
  private final Provider<TriggerStateMachine<CacheLifeCycle>> triggerStateMachineProvider;
  
  private final Provider<MediaOpportunityCondition> mediaOpportunityConditionProvider;
  
  private final Provider<Logger> loggerProvider;
  
  private final Provider<AdFrequencyPreferenceService> adFrequencyPreferenceServiceProvider;
  
  /**
   * The assert lines check for nulls only when assertions are enabled. A null stored here
   * otherwise shows up as a NullPointerException in get.
   */
  public MediaModule_SecondCacheProcessorFactory(MediaModule module, Provider<SdkEventLog> sdkEventLogProvider, Provider<MediaCache> mediaCacheProvider, Provider<TriggerStateMachine<CacheLifeCycle>> triggerStateMachineProvider, Provider<MediaOpportunityCondition> mediaOpportunityConditionProvider, Provider<Logger> loggerProvider, Provider<AdFrequencyPreferenceService> adFrequencyPreferenceServiceProvider) {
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
    assert loggerProvider != null;
    this.loggerProvider = loggerProvider;
    assert adFrequencyPreferenceServiceProvider != null;
    this.adFrequencyPreferenceServiceProvider = adFrequencyPreferenceServiceProvider;
  }
  
  @Override
  public CacheProcessor get() {
    // The values are read in the parameter order of provideSecondaryCacheProcessor. A null return
    // is rejected with a NullPointerException and the quoted message.
    return Preconditions.checkNotNull(this.module.provideSecondaryCacheProcessor(this.sdkEventLogProvider.get(), this.mediaCacheProvider.get(), this.triggerStateMachineProvider.get(), this.mediaOpportunityConditionProvider.get(), this.loggerProvider.get(), this.adFrequencyPreferenceServiceProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }
  
  /**
   * Static entry point equivalent to the constructor.
   */
  public static Factory<CacheProcessor> create(MediaModule module, Provider<SdkEventLog> sdkEventLogProvider, Provider<MediaCache> mediaCacheProvider, Provider<TriggerStateMachine<CacheLifeCycle>> triggerStateMachineProvider, Provider<MediaOpportunityCondition> mediaOpportunityConditionProvider, Provider<Logger> loggerProvider, Provider<AdFrequencyPreferenceService> adFrequencyPreferenceServiceProvider) {
    return new MediaModule_SecondCacheProcessorFactory(module, sdkEventLogProvider, mediaCacheProvider, triggerStateMachineProvider, mediaOpportunityConditionProvider, loggerProvider, adFrequencyPreferenceServiceProvider);
  }
}
