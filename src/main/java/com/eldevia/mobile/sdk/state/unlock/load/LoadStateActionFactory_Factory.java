/*
 * Dagger Factory that builds a LoadStateActionFactory from ten injected providers. The constructor
 * only stores the providers. Each get call resolves them and constructs a new
 * LoadStateActionFactory. The state machine provider is wrapped with DoubleCheck.lazy, so it is
 * resolved on first use rather than during get, and the two media request providers are handed
 * over unresolved. create is a static entry point that returns a new instance of this factory.
 */
package com.eldevia.mobile.sdk.state.unlock.load;

import android.content.Context;

import com.eldevia.logging.Logger;
import com.eldevia.mobile.sdk.data.cache.MediaCache;
import com.eldevia.mobile.sdk.data.events.SdkEventLog;
import com.eldevia.mobile.sdk.media.content.MediaRequest;
import com.eldevia.mobile.sdk.media.content.impl.CachingRendererFactory;
import com.eldevia.mobile.sdk.state.TriggerStateMachine;
import com.eldevia.mobile.sdk.state.unlock.UnlockLifeCycle;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Holds no instance it has built; caching across get calls, if any, comes from how Dagger scopes
 * this factory.
 */
public final class LoadStateActionFactory_Factory implements Factory<LoadStateActionFactory> {
  private final Provider<Context> contextProvider;
  private final Provider<SdkEventLog> eventLogProvider;
  private final Provider<Logger> loggerProvider;
  private final Provider<TriggerStateMachine<UnlockLifeCycle>>
      triggerStateMachineProvider;
  private final Provider<MediaCache> primaryCacheProvider;
  private final Provider<MediaCache> secondaryCacheProvider;
  private final Provider<CachingRendererFactory> primaryRendererFactoryProvider;
  private final Provider<CachingRendererFactory> secondaryRendererFactoryProvider;
  private final Provider<MediaRequest> primaryMediaRequestProvider;
  private final Provider<MediaRequest> secondaryMediaRequestProvider;

  public LoadStateActionFactory_Factory(
      Provider<Context> contextProvider,
      Provider<SdkEventLog> eventLogProvider,
      Provider<Logger> loggerProvider,
      Provider<TriggerStateMachine<UnlockLifeCycle>> triggerStateMachineProvider,
      Provider<MediaCache> primaryCacheProvider,
      Provider<MediaCache> secondaryCacheProvider,
      Provider<CachingRendererFactory> primaryRendererFactoryProvider,
      Provider<CachingRendererFactory> secondaryRendererFactoryProvider,
      Provider<MediaRequest> primaryMediaRequestProvider,
      Provider<MediaRequest> secondaryMediaRequestProvider) {
    // These null checks run only when Java assertions are enabled; otherwise a null provider fails
    // later, when get is called.
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert eventLogProvider != null;
    this.eventLogProvider = eventLogProvider;
    assert loggerProvider != null;
    this.loggerProvider = loggerProvider;
    assert triggerStateMachineProvider != null;
    this.triggerStateMachineProvider = triggerStateMachineProvider;
    assert primaryCacheProvider != null;
    this.primaryCacheProvider = primaryCacheProvider;
    assert secondaryCacheProvider != null;
    this.secondaryCacheProvider = secondaryCacheProvider;
    assert primaryRendererFactoryProvider != null;
    this.primaryRendererFactoryProvider = primaryRendererFactoryProvider;
    assert secondaryRendererFactoryProvider != null;
    this.secondaryRendererFactoryProvider = secondaryRendererFactoryProvider;
    assert primaryMediaRequestProvider != null;
    this.primaryMediaRequestProvider = primaryMediaRequestProvider;
    assert secondaryMediaRequestProvider != null;
    this.secondaryMediaRequestProvider = secondaryMediaRequestProvider;
  }

  @Override
  public LoadStateActionFactory get() {
    // Calls get on eight providers for each call. The argument order must match the constructor,
    // since the two caches, the two renderer factories and the two request providers share types,
    // so a swap would still compile.
    return new LoadStateActionFactory(
        contextProvider.get(),
        eventLogProvider.get(),
        loggerProvider.get(),
        DoubleCheck.lazy(triggerStateMachineProvider),
        primaryCacheProvider.get(),
        secondaryCacheProvider.get(),
        primaryRendererFactoryProvider.get(),
        secondaryRendererFactoryProvider.get(),
        primaryMediaRequestProvider,
        secondaryMediaRequestProvider);
  }

  /**
   * Static factory method that wraps the same ten providers in a new
   * LoadStateActionFactory_Factory and resolves nothing yet.
   */
  public static Factory<LoadStateActionFactory> create(
      Provider<Context> contextProvider,
      Provider<SdkEventLog> eventLogProvider,
      Provider<Logger> loggerProvider,
      Provider<TriggerStateMachine<UnlockLifeCycle>> triggerStateMachineProvider,
      Provider<MediaCache> primaryCacheProvider,
      Provider<MediaCache> secondaryCacheProvider,
      Provider<CachingRendererFactory> primaryRendererFactoryProvider,
      Provider<CachingRendererFactory> secondaryRendererFactoryProvider,
      Provider<MediaRequest> primaryMediaRequestProvider,
      Provider<MediaRequest> secondaryMediaRequestProvider) {
    return new LoadStateActionFactory_Factory(
        contextProvider,
        eventLogProvider,
        loggerProvider,
        triggerStateMachineProvider,
        primaryCacheProvider,
        secondaryCacheProvider,
        primaryRendererFactoryProvider,
        secondaryRendererFactoryProvider,
        primaryMediaRequestProvider,
        secondaryMediaRequestProvider);
  }
}
