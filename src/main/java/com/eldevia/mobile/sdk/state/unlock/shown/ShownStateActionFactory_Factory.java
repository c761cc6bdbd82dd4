/*
 * Dagger Factory for ShownStateActionFactory. It keeps one provider per constructor argument, and
 * on each get it builds a new factory from the current provider values. The state machine is the
 * only dependency not fetched eagerly. It is wrapped with DoubleCheck.lazy, so it is looked up on
 * first use and that instance is then reused by every action the built factory creates.
 */
package com.eldevia.mobile.sdk.state.unlock.shown;

import com.eldevia.logging.Logger;
import com.eldevia.mobile.sdk.data.domain.MediaStats;
import com.eldevia.mobile.sdk.data.events.SdkEventLog;
import com.eldevia.mobile.sdk.data.repository.EntityRepository;
import com.eldevia.mobile.sdk.state.TriggerStateMachine;
import com.eldevia.mobile.sdk.state.unlock.UnlockLifeCycle;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShownStateActionFactory_Factory implements Factory<ShownStateActionFactory> {
  private final Provider<SdkEventLog> eventLogProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<EntityRepository<MediaStats>> mediaStatsRepositoryProvider;

  private final Provider<TriggerStateMachine<UnlockLifeCycle>> stateMachineProvider;

  private final Provider<ImpressionRecorderFactory> impressionRecorderFactoryProvider;

  public ShownStateActionFactory_Factory(
      Provider<SdkEventLog> eventLogProvider,
      Provider<Logger> loggerProvider,
      Provider<EntityRepository<MediaStats>> mediaStatsRepositoryProvider,
      Provider<TriggerStateMachine<UnlockLifeCycle>> stateMachineProvider,
      Provider<ImpressionRecorderFactory> impressionRecorderFactoryProvider) {
    // These checks run only with JVM assertions enabled; without them a null provider surfaces as
    // a NullPointerException on the first get.
    assert eventLogProvider != null;
    this.eventLogProvider = eventLogProvider;
    assert loggerProvider != null;
    this.loggerProvider = loggerProvider;
    assert mediaStatsRepositoryProvider != null;
    this.mediaStatsRepositoryProvider = mediaStatsRepositoryProvider;
    assert stateMachineProvider != null;
    this.stateMachineProvider = stateMachineProvider;
    assert impressionRecorderFactoryProvider != null;
    this.impressionRecorderFactoryProvider = impressionRecorderFactoryProvider;
  }

  @Override
  public ShownStateActionFactory get() {
    // A new Lazy is made on each get, so separately built factories do not share one cached
    // lookup, though the provider itself may still hand back a shared instance.
    return new ShownStateActionFactory(
        eventLogProvider.get(),
        loggerProvider.get(),
        mediaStatsRepositoryProvider.get(),
        DoubleCheck.lazy(stateMachineProvider),
        impressionRecorderFactoryProvider.get());
  }

  /**
   * Static equivalent of the constructor.
   */
  public static Factory<ShownStateActionFactory> create(
      Provider<SdkEventLog> eventLogProvider,
      Provider<Logger> loggerProvider,
      Provider<EntityRepository<MediaStats>> mediaStatsRepositoryProvider,
      Provider<TriggerStateMachine<UnlockLifeCycle>> stateMachineProvider,
      Provider<ImpressionRecorderFactory> impressionRecorderFactoryProvider) {
    return new ShownStateActionFactory_Factory(
        eventLogProvider,
        loggerProvider,
        mediaStatsRepositoryProvider,
        stateMachineProvider,
        impressionRecorderFactoryProvider);
  }
}
