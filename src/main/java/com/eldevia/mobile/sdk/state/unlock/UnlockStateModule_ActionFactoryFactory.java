/*
 * Supplies the unlock ActionFactory to the dependency graph by handing fifteen inputs to
 * UnlockStateModule.actionFactory. The constructor only stores the providers; nothing is resolved
 * until get is called. Each call to get then resolves every provider afresh and calls the module
 * again, so any reuse of instances comes from the providers' own scoping, not from this class. The
 * one input not resolved directly is the trigger state machine, which is passed as a Lazy.
 */
package com.eldevia.mobile.sdk.state.unlock;

import android.content.Context;

import com.eldevia.logging.Logger;
import com.eldevia.mobile.sdk.SdkConfiguration;
import com.eldevia.mobile.sdk.common.executor.EldeviaExecutor;
import com.eldevia.mobile.sdk.data.domain.DataUsage;
import com.eldevia.mobile.sdk.data.domain.DeImpressionBeaconEntity;
import com.eldevia.mobile.sdk.data.events.SdkEventLog;
import com.eldevia.mobile.sdk.data.repository.EntityRepository;
import com.eldevia.mobile.sdk.media.WooIntervalProvider;
import com.eldevia.mobile.sdk.media.cache.CacheProcessorStore;
import com.eldevia.mobile.sdk.media.condition.MediaOpportunityCondition;
import com.eldevia.mobile.sdk.state.TriggerStateMachine;
import com.eldevia.mobile.sdk.state.unlock.end.EndStateActionFactory;
import com.eldevia.mobile.sdk.state.unlock.load.LoadStateActionFactory;
import com.eldevia.mobile.sdk.state.unlock.shown.ShownStateActionFactory;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class UnlockStateModule_ActionFactoryFactory implements Factory<ActionFactory> {
  /**
   * Holds the provides method that builds the result; this class only gathers its arguments.
   */
  private final UnlockStateModule module;

  private final Provider<ShownStateActionFactory> shownStateActionFactoryProvider;

  private final Provider<EndStateActionFactory> endStateActionFactoryProvider;

  private final Provider<LoadStateActionFactory> loadStateActionFactoryProvider;

  /**
   * Not resolved in get but wrapped as a Lazy, because the machine's inputs in this package lead
   * back here: the machine is built from the FSM, the FSM from the StateFactory, and the
   * StateFactory from this ActionFactory.
   */
  private final Provider<TriggerStateMachine<UnlockLifeCycle>> triggerStateMachineProvider;

  private final Provider<EntityRepository<DeImpressionBeaconEntity>> deImpressionRepositoryProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<SdkEventLog> sdkEventLogProvider;

  private final Provider<MediaOpportunityCondition> mediaOpportunityConditionProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<DataUsage> dataUsageProvider;

  private final Provider<WooIntervalProvider> wooIntervalProvider;

  private final Provider<CacheProcessorStore> cacheProcessorStoreProvider;

  private final Provider<EldeviaExecutor> eldeviaExecutorProvider;

  private final Provider<SdkConfiguration> sdkConfigurationProvider;

  private final Provider<Context> contextProvider;

  /**
   * Takes the same inputs in the same order as create; that order also mirrors the parameters of
   * the module's actionFactory method called in get.
   */
  public UnlockStateModule_ActionFactoryFactory(
      UnlockStateModule module,
      Provider<ShownStateActionFactory> shownStateActionFactoryProvider,
      Provider<EndStateActionFactory> endStateActionFactoryProvider,
      Provider<LoadStateActionFactory> loadStateActionFactoryProvider,
      Provider<TriggerStateMachine<UnlockLifeCycle>> triggerStateMachineProvider,
      Provider<EntityRepository<DeImpressionBeaconEntity>> deImpressionRepositoryProvider,
      Provider<EventBus> eventBusProvider,
      Provider<SdkEventLog> sdkEventLogProvider,
      Provider<MediaOpportunityCondition> mediaOpportunityConditionProvider,
      Provider<Logger> loggerProvider,
      Provider<DataUsage> dataUsageProvider,
      Provider<WooIntervalProvider> wooIntervalProvider,
      Provider<CacheProcessorStore> cacheProcessorStoreProvider,
      Provider<EldeviaExecutor> eldeviaExecutorProvider,
      Provider<SdkConfiguration> sdkConfigurationProvider,
      Provider<Context> contextProvider) {
    // These asserts run only when assertions are enabled; otherwise a null provider is stored
    // silently and fails later with a NullPointerException when get calls it.
    assert module != null;
    this.module = module;
    assert shownStateActionFactoryProvider != null;
    this.shownStateActionFactoryProvider = shownStateActionFactoryProvider;
    assert endStateActionFactoryProvider != null;
    this.endStateActionFactoryProvider = endStateActionFactoryProvider;
    assert loadStateActionFactoryProvider != null;
    this.loadStateActionFactoryProvider = loadStateActionFactoryProvider;
    assert triggerStateMachineProvider != null;
    this.triggerStateMachineProvider = triggerStateMachineProvider;
    assert deImpressionRepositoryProvider != null;
    this.deImpressionRepositoryProvider = deImpressionRepositoryProvider;
    assert eventBusProvider != null;
    this.eventBusProvider = eventBusProvider;
    assert sdkEventLogProvider != null;
    this.sdkEventLogProvider = sdkEventLogProvider;
    assert mediaOpportunityConditionProvider != null;
    this.mediaOpportunityConditionProvider = mediaOpportunityConditionProvider;
    assert loggerProvider != null;
    this.loggerProvider = loggerProvider;
    assert dataUsageProvider != null;
    this.dataUsageProvider = dataUsageProvider;
    assert wooIntervalProvider != null;
    this.wooIntervalProvider = wooIntervalProvider;
    assert cacheProcessorStoreProvider != null;
    this.cacheProcessorStoreProvider = cacheProcessorStoreProvider;
    assert eldeviaExecutorProvider != null;
    this.eldeviaExecutorProvider = eldeviaExecutorProvider;
    assert sdkConfigurationProvider != null;
    this.sdkConfigurationProvider = sdkConfigurationProvider;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  /**
   * Providers are resolved in argument order, left to right, so if one throws, the ones before it
   * have already been resolved and the module is never called.
   */
  @Override
  public ActionFactory get() {
    // A null from the module becomes a NullPointerException carrying this message, so callers of
    // get never receive null.
    return Preconditions.checkNotNull(
        module.actionFactory(
            shownStateActionFactoryProvider.get(),
            endStateActionFactoryProvider.get(),
            loadStateActionFactoryProvider.get(),
            DoubleCheck.lazy(triggerStateMachineProvider),
            deImpressionRepositoryProvider.get(),
            eventBusProvider.get(),
            sdkEventLogProvider.get(),
            mediaOpportunityConditionProvider.get(),
            loggerProvider.get(),
            dataUsageProvider.get(),
            wooIntervalProvider.get(),
            cacheProcessorStoreProvider.get(),
            eldeviaExecutorProvider.get(),
            sdkConfigurationProvider.get(),
            contextProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static equivalent of the constructor, typed as the Factory interface so callers depend only on
   * get.
   */
  public static Factory<ActionFactory> create(
      UnlockStateModule module,
      Provider<ShownStateActionFactory> shownStateActionFactoryProvider,
      Provider<EndStateActionFactory> endStateActionFactoryProvider,
      Provider<LoadStateActionFactory> loadStateActionFactoryProvider,
      Provider<TriggerStateMachine<UnlockLifeCycle>> triggerStateMachineProvider,
      Provider<EntityRepository<DeImpressionBeaconEntity>> deImpressionRepositoryProvider,
      Provider<EventBus> eventBusProvider,
      Provider<SdkEventLog> sdkEventLogProvider,
      Provider<MediaOpportunityCondition> mediaOpportunityConditionProvider,
      Provider<Logger> loggerProvider,
      Provider<DataUsage> dataUsageProvider,
      Provider<WooIntervalProvider> wooIntervalProvider,
      Provider<CacheProcessorStore> cacheProcessorStoreProvider,
      Provider<EldeviaExecutor> eldeviaExecutorProvider,
      Provider<SdkConfiguration> sdkConfigurationProvider,
      Provider<Context> contextProvider) {
    return new UnlockStateModule_ActionFactoryFactory(
        module,
        shownStateActionFactoryProvider,
        endStateActionFactoryProvider,
        loadStateActionFactoryProvider,
        triggerStateMachineProvider,
        deImpressionRepositoryProvider,
        eventBusProvider,
        sdkEventLogProvider,
        mediaOpportunityConditionProvider,
        loggerProvider,
        dataUsageProvider,
        wooIntervalProvider,
        cacheProcessorStoreProvider,
        eldeviaExecutorProvider,
        sdkConfigurationProvider,
        contextProvider);
  }
}
