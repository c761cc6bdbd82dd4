/*
 * Copies dependencies from eight Dagger providers into the matching package-visible fields of a
 * UserPresentReceiver. The providers are stored once at construction, and injectMembers pulls a
 * value from each of them every time it runs, so how long each value lives depends on how the
 * providers are scoped. The static inject methods do the same work for a single field. They let a
 * caller set or replace one dependency without building the whole injector.
 */
package com.eldevia.mobile.sdk.android.receiver;

import com.eldevia.logging.Logger;
import com.eldevia.mobile.sdk.SdkConfiguration;
import com.eldevia.mobile.sdk.abtesting.SdkAbTestingService;
import com.eldevia.mobile.sdk.data.domain.ActivationEntity;
import com.eldevia.mobile.sdk.data.domain.SdkStatusEntity;
import com.eldevia.mobile.sdk.data.events.SdkEventLog;
import com.eldevia.mobile.sdk.data.repository.EntityRepository;
import com.eldevia.mobile.sdk.state.TriggerStateMachine;
import com.eldevia.mobile.sdk.state.unlock.UnlockLifeCycle;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UserPresentReceiver_MembersInjector implements MembersInjector<UserPresentReceiver> {
  /**
   * Feeds the receiver's unlockStateMachine field, not a field named after this provider. It is
   * typed as a TriggerStateMachine parameterised by UnlockLifeCycle.
   */
  private final Provider<TriggerStateMachine<UnlockLifeCycle>> triggerStateMachineProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<SdkEventLog> sdkEventLogProvider;

  private final Provider<EntityRepository<SdkStatusEntity>> sdkStatusEntityRepositoryProvider;

  private final Provider<EntityRepository<ActivationEntity>> activationEntityRepositoryProvider;

  private final Provider<SdkConfiguration> sdkConfigurationProvider;

  /**
   * Separate from the type argument of the state machine provider above; it supplies the
   * receiver's own unlockLifeCycle field.
   */
  private final Provider<UnlockLifeCycle> unlockLifeCycleProvider;

  private final Provider<SdkAbTestingService> sdkAbTestingServiceProvider;

  /**
   * The asserts only run when JVM assertions are enabled. Without them a null provider is accepted
   * here and fails later with a NullPointerException when injectMembers calls get() on it.
   */
  public UserPresentReceiver_MembersInjector(Provider<TriggerStateMachine<UnlockLifeCycle>> triggerStateMachineProvider, Provider<Logger> loggerProvider, Provider<SdkEventLog> sdkEventLogProvider, Provider<EntityRepository<SdkStatusEntity>> sdkStatusEntityRepositoryProvider, Provider<EntityRepository<ActivationEntity>> activationEntityRepositoryProvider, Provider<SdkConfiguration> sdkConfigurationProvider, Provider<UnlockLifeCycle> unlockLifeCycleProvider, Provider<SdkAbTestingService> sdkAbTestingServiceProvider) {  
    assert triggerStateMachineProvider != null;
    this.triggerStateMachineProvider = triggerStateMachineProvider;
    assert loggerProvider != null;
    this.loggerProvider = loggerProvider;
    assert sdkEventLogProvider != null;
    this.sdkEventLogProvider = sdkEventLogProvider;
    assert sdkStatusEntityRepositoryProvider != null;
    this.sdkStatusEntityRepositoryProvider = sdkStatusEntityRepositoryProvider;
    assert activationEntityRepositoryProvider != null;
    this.activationEntityRepositoryProvider = activationEntityRepositoryProvider;
    assert sdkConfigurationProvider != null;
    this.sdkConfigurationProvider = sdkConfigurationProvider;
    assert unlockLifeCycleProvider != null;
    this.unlockLifeCycleProvider = unlockLifeCycleProvider;
    assert sdkAbTestingServiceProvider != null;
    this.sdkAbTestingServiceProvider = sdkAbTestingServiceProvider;
  }

  /**
   * Static factory that forwards its arguments to the constructor in the same order. Because every
   * provider has a distinct generic type, passing them in the wrong order fails to compile.
   */
  public static MembersInjector<UserPresentReceiver> create(Provider<TriggerStateMachine<UnlockLifeCycle>> triggerStateMachineProvider, Provider<Logger> loggerProvider, Provider<SdkEventLog> sdkEventLogProvider, Provider<EntityRepository<SdkStatusEntity>> sdkStatusEntityRepositoryProvider, Provider<EntityRepository<ActivationEntity>> activationEntityRepositoryProvider, Provider<SdkConfiguration> sdkConfigurationProvider, Provider<UnlockLifeCycle> unlockLifeCycleProvider, Provider<SdkAbTestingService> sdkAbTestingServiceProvider) {  
      return new UserPresentReceiver_MembersInjector(triggerStateMachineProvider, loggerProvider, sdkEventLogProvider, sdkStatusEntityRepositoryProvider, activationEntityRepositoryProvider, sdkConfigurationProvider, unlockLifeCycleProvider, sdkAbTestingServiceProvider);
  }

  @Override
  public void injectMembers(UserPresentReceiver instance) {
    // Fails fast with a descriptive message instead of leaving the NullPointerException to the
    // first field assignment.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each field gets exactly one get() call per injection, in this fixed order. A provider that
    // builds a fresh object therefore yields a new instance every time a receiver is injected.
    instance.unlockStateMachine = triggerStateMachineProvider.get();
    instance.logger = loggerProvider.get();
    instance.eventLog = sdkEventLogProvider.get();
    instance.sdkStatusRepository = sdkStatusEntityRepositoryProvider.get();
    instance.activationRepository = activationEntityRepositoryProvider.get();
    instance.configuration = sdkConfigurationProvider.get();
    instance.unlockLifeCycle = unlockLifeCycleProvider.get();
    instance.abTestingService = sdkAbTestingServiceProvider.get();
  }

  /**
   * Unlike injectMembers, the single-field helpers do not check instance for null, so a null
   * receiver fails on the assignment itself.
   */
  public static void injectTriggerStateMachine(UserPresentReceiver instance, Provider<TriggerStateMachine<UnlockLifeCycle>> triggerStateMachineProvider) {
      instance.unlockStateMachine = triggerStateMachineProvider.get();
  }

  public static void injectLogger(UserPresentReceiver instance, Provider<Logger> loggerProvider) {
      instance.logger = loggerProvider.get();
  }

  public static void injectEventLog(UserPresentReceiver instance, Provider<SdkEventLog> sdkEventLogProvider) {
      instance.eventLog = sdkEventLogProvider.get();
  }

  /**
   * Sets sdkStatusRepository from the provider. The method name differs from the field name, so
   * search by field when tracing who sets it.
   */
  public static void injectSdkStatusEntityEntityRepository(UserPresentReceiver instance, Provider<EntityRepository<SdkStatusEntity>> sdkStatusEntityRepositoryProvider) {
      instance.sdkStatusRepository = sdkStatusEntityRepositoryProvider.get();
  }

  public static void injectActivationEntityEntityRepository(UserPresentReceiver instance, Provider<EntityRepository<ActivationEntity>> activationEntityRepositoryProvider) {
      instance.activationRepository = activationEntityRepositoryProvider.get();
  }

  public static void injectSdkConfiguration(UserPresentReceiver instance, Provider<SdkConfiguration> sdkConfigurationProvider) {
      instance.configuration = sdkConfigurationProvider.get();
  }

  /**
   * Assigns the receiver's unlockLifeCycle field, despite the method's name.
   */
  public static void injectStateful(UserPresentReceiver instance, Provider<UnlockLifeCycle> unlockLifeCycleProvider) {
      instance.unlockLifeCycle = unlockLifeCycleProvider.get();
  }

  /**
   * Last helper; together they cover the same eight fields that injectMembers sets.
   */
  public static void injectSdkAbTestingService(UserPresentReceiver instance, Provider<SdkAbTestingService> sdkAbTestingServiceProvider) {
      instance.abTestingService = sdkAbTestingServiceProvider.get();
  }
}
