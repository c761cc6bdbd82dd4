/*
 * Builds EndStateActionFactory instances for dependency injection from a set of Provider objects.
 * create or the constructor stores one provider per dependency. Each get call then asks every
 * provider for a value and passes the values positionally into a new EndStateActionFactory, so two
 * calls give two separate factories. The state machine alone is passed as a Lazy wrapper instead
 * of an instance.
 */
package com.eldevia.mobile.sdk.state.unlock.end;

import android.content.Context;

import com.eldevia.logging.Logger;
import com.eldevia.mobile.sdk.data.cache.MediaCache;
import com.eldevia.mobile.sdk.data.events.SdkEventLog;
import com.eldevia.mobile.sdk.events.awareness.SnapshotAwarenessEventService;
import com.eldevia.mobile.sdk.service.command.cache.CacheCommandFactory;
import com.eldevia.mobile.sdk.state.TriggerStateMachine;
import com.eldevia.mobile.sdk.state.unlock.UnlockLifeCycle;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class EndStateActionFactory_Factory implements Factory<EndStateActionFactory> {
  private final Provider<Context> contextProvider;

  private final Provider<SdkEventLog> eventLogProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<CacheCommandFactory> cacheCommandFactoryProvider;

  /**
   * Both caches share the type MediaCache, so only argument position tells them apart. Swapping
   * primary and secondary here or in create would still compile but give each role the other's
   * cache.
   */
  private final Provider<MediaCache> primaryCacheProvider;

  private final Provider<MediaCache> secondaryCacheProvider;

  private final Provider<TriggerStateMachine<UnlockLifeCycle>> stateMachineProvider;

  private final Provider<SnapshotAwarenessEventService> awarenessEventServiceProvider;

  public EndStateActionFactory_Factory(
      Provider<Context> contextProvider,
      Provider<SdkEventLog> eventLogProvider,
      Provider<EventBus> eventBusProvider,
      Provider<Logger> loggerProvider,
      Provider<CacheCommandFactory> cacheCommandFactoryProvider,
      Provider<MediaCache> primaryCacheProvider,
      Provider<MediaCache> secondaryCacheProvider,
      Provider<TriggerStateMachine<UnlockLifeCycle>> stateMachineProvider,
      Provider<SnapshotAwarenessEventService> awarenessEventServiceProvider) {  
    // These asserts only run when the JVM has assertions enabled. Otherwise a null provider is
    // stored and fails later, at get, with a NullPointerException.
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert eventLogProvider != null;
    this.eventLogProvider = eventLogProvider;
    assert eventBusProvider != null;
    this.eventBusProvider = eventBusProvider;
    assert loggerProvider != null;
    this.loggerProvider = loggerProvider;
    assert cacheCommandFactoryProvider != null;
    this.cacheCommandFactoryProvider = cacheCommandFactoryProvider;
    assert primaryCacheProvider != null;
    this.primaryCacheProvider = primaryCacheProvider;
    assert secondaryCacheProvider != null;
    this.secondaryCacheProvider = secondaryCacheProvider;
    assert stateMachineProvider != null;
    this.stateMachineProvider = stateMachineProvider;
    assert awarenessEventServiceProvider != null;
    this.awarenessEventServiceProvider = awarenessEventServiceProvider;
  }

  @Override
  public EndStateActionFactory get() {  
    // Each call asks the providers again, so whether dependencies are shared between factories
    // depends on how each provider is scoped, not on this class.
    return new EndStateActionFactory(
        contextProvider.get(), 
        eventLogProvider.get(), 
        eventBusProvider.get(), 
        loggerProvider.get(), 
        cacheCommandFactoryProvider.get(), 
        primaryCacheProvider.get(), 
        secondaryCacheProvider.get(), 
        DoubleCheck.lazy(stateMachineProvider), 
        awarenessEventServiceProvider.get());
  }

  /**
   * Static convenience that forwards its arguments, in the same order, to the constructor.
   */
  public static Factory<EndStateActionFactory> create(
      Provider<Context> contextProvider,
      Provider<SdkEventLog> eventLogProvider,
      Provider<EventBus> eventBusProvider,
      Provider<Logger> loggerProvider,
      Provider<CacheCommandFactory> cacheCommandFactoryProvider,
      Provider<MediaCache> primaryCacheProvider,
      Provider<MediaCache> secondaryCacheProvider,
      Provider<TriggerStateMachine<UnlockLifeCycle>> stateMachineProvider,
      Provider<SnapshotAwarenessEventService> awarenessEventServiceProvider) {  
    return new EndStateActionFactory_Factory(
        contextProvider, 
        eventLogProvider, 
        eventBusProvider, 
        loggerProvider, 
        cacheCommandFactoryProvider, 
        primaryCacheProvider, 
        secondaryCacheProvider, 
        stateMachineProvider, 
        awarenessEventServiceProvider);
  }
}
