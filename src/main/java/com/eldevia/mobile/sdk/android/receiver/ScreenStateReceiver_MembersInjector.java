/*
 * Dagger MembersInjector that fills the six injected fields of ScreenStateReceiver from providers.
 * The constructor, or create, stores one provider per field. injectMembers then pulls a value from
 * each provider and assigns it, while each static injectX method sets one field from a provider it
 * is given. The direct field writes rely on those fields being package-visible in this package.
 */
package com.eldevia.mobile.sdk.android.receiver;

import com.eldevia.logging.Logger;
import com.eldevia.mobile.sdk.SdkConfiguration;
import com.eldevia.mobile.sdk.data.domain.SdkStatusEntity;
import com.eldevia.mobile.sdk.data.events.SdkEventLog;
import com.eldevia.mobile.sdk.data.repository.EntityRepository;
import com.eldevia.mobile.sdk.service.command.CommandFactory;
import com.eldevia.mobile.sdk.state.unlock.UnlockLifeCycle;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ScreenStateReceiver_MembersInjector implements MembersInjector<ScreenStateReceiver> {
  /**
   * One provider per injected field; values are fetched only when injection happens, not when the
   * injector is built.
   */
  private final Provider<Logger> loggerProvider;
  private final Provider<CommandFactory> commandFactoryProvider;
  private final Provider<SdkEventLog> eventLogProvider;
  private final Provider<SdkConfiguration> configurationProvider;
  private final Provider<EntityRepository<SdkStatusEntity>> sdkStatusRepositoryProvider;
  private final Provider<UnlockLifeCycle> unlockLifeCycleProvider;

  public ScreenStateReceiver_MembersInjector(Provider<Logger> loggerProvider, Provider<CommandFactory> commandFactoryProvider, Provider<SdkEventLog> eventLogProvider, Provider<SdkConfiguration> configurationProvider, Provider<EntityRepository<SdkStatusEntity>> sdkStatusRepositoryProvider, Provider<UnlockLifeCycle> unlockLifeCycleProvider) {  
    // These asserts run only when assertions are enabled; otherwise a null provider is stored and
    // get() on it throws a NullPointerException at injection time.
    assert loggerProvider != null;
    this.loggerProvider = loggerProvider;  
    assert commandFactoryProvider != null;
    this.commandFactoryProvider = commandFactoryProvider;  
    assert eventLogProvider != null;
    this.eventLogProvider = eventLogProvider;  
    assert configurationProvider != null;
    this.configurationProvider = configurationProvider;  
    assert sdkStatusRepositoryProvider != null;
    this.sdkStatusRepositoryProvider = sdkStatusRepositoryProvider;  
    assert unlockLifeCycleProvider != null;
    this.unlockLifeCycleProvider = unlockLifeCycleProvider;  
  }

  public static MembersInjector<ScreenStateReceiver> create(Provider<Logger> loggerProvider, Provider<CommandFactory> commandFactoryProvider, Provider<SdkEventLog> eventLogProvider, Provider<SdkConfiguration> configurationProvider, Provider<EntityRepository<SdkStatusEntity>> sdkStatusRepositoryProvider, Provider<UnlockLifeCycle> unlockLifeCycleProvider) {  
      // Static factory that does the same as calling the constructor.
      return new ScreenStateReceiver_MembersInjector(loggerProvider, commandFactoryProvider, eventLogProvider, configurationProvider, sdkStatusRepositoryProvider, unlockLifeCycleProvider);
  }

  @Override
  public void injectMembers(ScreenStateReceiver instance) {  
    // The explicit check makes a null target fail at once with a descriptive message.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each get() is called once per injection, in field order, so a provider that creates new
    // instances gives every receiver its own copy.
    instance.logger = loggerProvider.get();
    instance.commandFactory = commandFactoryProvider.get();
    instance.eventLog = eventLogProvider.get();
    instance.configuration = configurationProvider.get();
    instance.sdkStatusRepository = sdkStatusRepositoryProvider.get();
    instance.unlockLifeCycle = unlockLifeCycleProvider.get();
  }

  /**
   * Sets only the logger field and leaves the others as they are; unlike injectMembers, a null
   * instance fails with a plain NullPointerException.
   */
  public static void injectLogger(ScreenStateReceiver instance, Provider<Logger> loggerProvider) {  
    instance.logger = loggerProvider.get();
  }

  public static void injectCommandFactory(ScreenStateReceiver instance, Provider<CommandFactory> commandFactoryProvider) {  
    instance.commandFactory = commandFactoryProvider.get();
  }

  public static void injectEventLog(ScreenStateReceiver instance, Provider<SdkEventLog> eventLogProvider) {  
    instance.eventLog = eventLogProvider.get();
  }

  public static void injectSdkConfiguration(ScreenStateReceiver instance, Provider<SdkConfiguration> configurationProvider) {  
    instance.configuration = configurationProvider.get();
  }

  public static void injectSdkStatusEntityEntityRepository(ScreenStateReceiver instance, Provider<EntityRepository<SdkStatusEntity>> sdkStatusRepositoryProvider) {  
    instance.sdkStatusRepository = sdkStatusRepositoryProvider.get();
  }

  /**
   * Each static setter reads its provider on every call, so repeated calls assign whatever the
   * provider returns at that moment.
   */
  public static void injectUnlockLifeCycle(ScreenStateReceiver instance, Provider<UnlockLifeCycle> unlockLifeCycleProvider) {  
    instance.unlockLifeCycle = unlockLifeCycleProvider.get();
  }
}
