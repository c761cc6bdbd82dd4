/*
 * Dagger MembersInjector that fills six package-visible fields of a SplashScreenActivity from the
 * providers given at construction. injectMembers sets all six in one pass, and the static inject
 * methods set a single field from a provider passed in directly, for callers that wire one
 * dependency at a time. Each injection calls the provider's get again, so whether fields share an
 * instance depends on how each provider is scoped.
 */
package com.eldevia.mobile.sdk.media;

import com.eldevia.logging.Logger;
import com.eldevia.mobile.sdk.SdkConfiguration;
import com.eldevia.mobile.sdk.abtesting.SdkAbTestingService;
import com.eldevia.mobile.sdk.state.TriggerStateMachine;
import com.eldevia.mobile.sdk.state.unlock.UnlockLifeCycle;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class SplashScreenActivity_MembersInjector implements MembersInjector<SplashScreenActivity> {
  private final Provider<EventBus> eventBusProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<TriggerStateMachine<UnlockLifeCycle>> triggerStateMachineProvider;

  private final Provider<UnlockLifeCycle> lifeCycleProvider;

  private final Provider<SdkConfiguration> sdkConfigurationProvider;

  private final Provider<SdkAbTestingService> sdkAbTestingServiceProvider;

  /**
   * The asserts only run when the JVM has assertions enabled; otherwise a null provider is stored
   * and fails later, when injectMembers calls get on it.
   */
  public SplashScreenActivity_MembersInjector(
      Provider<EventBus> eventBusProvider,
      Provider<Logger> loggerProvider,
      Provider<TriggerStateMachine<UnlockLifeCycle>> triggerStateMachineProvider,
      Provider<UnlockLifeCycle> lifeCycleProvider,
      Provider<SdkConfiguration> sdkConfigurationProvider,
      Provider<SdkAbTestingService> sdkAbTestingServiceProvider) {
    assert eventBusProvider != null;
    this.eventBusProvider = eventBusProvider;
    assert loggerProvider != null;
    this.loggerProvider = loggerProvider;
    assert triggerStateMachineProvider != null;
    this.triggerStateMachineProvider = triggerStateMachineProvider;
    assert lifeCycleProvider != null;
    this.lifeCycleProvider = lifeCycleProvider;
    assert sdkConfigurationProvider != null;
    this.sdkConfigurationProvider = sdkConfigurationProvider;
    assert sdkAbTestingServiceProvider != null;
    this.sdkAbTestingServiceProvider = sdkAbTestingServiceProvider;
  }

  /**
   * Static factory equivalent to the constructor, returning the instance through the
   * MembersInjector interface.
   */
  public static MembersInjector<SplashScreenActivity> create(
      Provider<EventBus> eventBusProvider,
      Provider<Logger> loggerProvider,
      Provider<TriggerStateMachine<UnlockLifeCycle>> triggerStateMachineProvider,
      Provider<UnlockLifeCycle> lifeCycleProvider,
      Provider<SdkConfiguration> sdkConfigurationProvider,
      Provider<SdkAbTestingService> sdkAbTestingServiceProvider) {
    return new SplashScreenActivity_MembersInjector(
        eventBusProvider,
        loggerProvider,
        triggerStateMachineProvider,
        lifeCycleProvider,
        sdkConfigurationProvider,
        sdkAbTestingServiceProvider);
  }

  @Override
  public void injectMembers(SplashScreenActivity instance) {
    // A null activity is rejected before any provider is touched, so no get call happens on this
    // path.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are assigned in declaration order; if one provider throws, the fields after it stay
    // unset.
    instance.eventBus = eventBusProvider.get();
    instance.logger = loggerProvider.get();
    instance.triggerStateMachine = triggerStateMachineProvider.get();
    instance.lifeCycle = lifeCycleProvider.get();
    instance.sdkConfiguration = sdkConfigurationProvider.get();
    instance.sdkAbTestingService = sdkAbTestingServiceProvider.get();
  }

  public static void injectEventBus(
      SplashScreenActivity instance, Provider<EventBus> eventBusProvider) {
    instance.eventBus = eventBusProvider.get();
  }

  public static void injectLogger(
      SplashScreenActivity instance, Provider<Logger> loggerProvider) {
    instance.logger = loggerProvider.get();
  }

  public static void injectTriggerStateMachine(
      SplashScreenActivity instance,
      Provider<TriggerStateMachine<UnlockLifeCycle>> triggerStateMachineProvider) {
    instance.triggerStateMachine = triggerStateMachineProvider.get();
  }

  /**
   * Despite its name, this sets the lifeCycle field from the UnlockLifeCycle provider.
   */
  public static void injectStateful(
      SplashScreenActivity instance, Provider<UnlockLifeCycle> lifeCycleProvider) {
    instance.lifeCycle = lifeCycleProvider.get();
  }

  public static void injectSdkConfiguration(
      SplashScreenActivity instance, Provider<SdkConfiguration> sdkConfigurationProvider) {
    instance.sdkConfiguration = sdkConfigurationProvider.get();
  }

  public static void injectSdkAbTestingService(
      SplashScreenActivity instance, Provider<SdkAbTestingService> sdkAbTestingServiceProvider) {
    instance.sdkAbTestingService = sdkAbTestingServiceProvider.get();
  }
}
