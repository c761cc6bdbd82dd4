/*
 * Copies four Dagger-provided dependencies into the package-visible fields of a
 * ScheduledTaskRunner. injectMembers calls get() on each stored provider every time it runs, while
 * the static helpers set one field each. The auth token provider should be the one bound under the
 * "authTokenRepository" name that the runner's field declares.
 */
package com.eldevia.mobile.sdk.android.service;

import com.eldevia.logging.Logger;
import com.eldevia.mobile.sdk.data.domain.AuthTokenEntity;
import com.eldevia.mobile.sdk.data.repository.EntityRepository;
import com.eldevia.mobile.sdk.events.device.DeviceInformationEventService;
import com.eldevia.mobile.sdk.service.command.CommandFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ScheduledTaskRunner_MembersInjector implements MembersInjector<ScheduledTaskRunner> {
  private final Provider<Logger> loggerProvider;

  private final Provider<CommandFactory> commandFactoryProvider;

  private final Provider<DeviceInformationEventService> deviceInformationEventServiceProvider;

  private final Provider<EntityRepository<AuthTokenEntity>> authTokenRepositoryProvider;

  /**
   * The asserts are checked only when JVM assertions are on. Otherwise a null provider surfaces
   * later as a NullPointerException from get().
   */
  public ScheduledTaskRunner_MembersInjector(Provider<Logger> loggerProvider, Provider<CommandFactory> commandFactoryProvider, Provider<DeviceInformationEventService> deviceInformationEventServiceProvider, Provider<EntityRepository<AuthTokenEntity>> authTokenRepositoryProvider) {  
    assert loggerProvider != null;
    this.loggerProvider = loggerProvider;
    assert commandFactoryProvider != null;
    this.commandFactoryProvider = commandFactoryProvider;
    assert deviceInformationEventServiceProvider != null;
    this.deviceInformationEventServiceProvider = deviceInformationEventServiceProvider;
    assert authTokenRepositoryProvider != null;
    this.authTokenRepositoryProvider = authTokenRepositoryProvider;
  }

  /**
   * Forwards its arguments unchanged to the constructor. Each provider type is distinct, so a
   * wrong argument order does not compile.
   */
  public static MembersInjector<ScheduledTaskRunner> create(Provider<Logger> loggerProvider, Provider<CommandFactory> commandFactoryProvider, Provider<DeviceInformationEventService> deviceInformationEventServiceProvider, Provider<EntityRepository<AuthTokenEntity>> authTokenRepositoryProvider) {  
      return new ScheduledTaskRunner_MembersInjector(loggerProvider, commandFactoryProvider, deviceInformationEventServiceProvider, authTokenRepositoryProvider);
  }

  @Override
  public void injectMembers(ScheduledTaskRunner instance) {
    // Explicit check so a null runner fails with a clear message before any provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // One get() per provider per call. The assignment order does not matter, because no field is
    // read during injection.
    instance.logger = loggerProvider.get();
    instance.commandFactory = commandFactoryProvider.get();
    instance.deviceInformationEventService = deviceInformationEventServiceProvider.get();
    instance.authTokenRepository = authTokenRepositoryProvider.get();
  }

  /**
   * Sets the runner's logger field; the helper's name differs from the field's.
   */
  public static void injectLog(ScheduledTaskRunner instance, Provider<Logger> loggerProvider) {
      instance.logger = loggerProvider.get();
  }

  public static void injectCommandFactory(ScheduledTaskRunner instance, Provider<CommandFactory> commandFactoryProvider) {
      instance.commandFactory = commandFactoryProvider.get();
  }

  public static void injectDeviceInformationEventService(ScheduledTaskRunner instance, Provider<DeviceInformationEventService> deviceInformationEventServiceProvider) {
      instance.deviceInformationEventService = deviceInformationEventServiceProvider.get();
  }

  public static void injectTokenRepository(ScheduledTaskRunner instance, Provider<EntityRepository<AuthTokenEntity>> authTokenRepositoryProvider) {
      instance.authTokenRepository = authTokenRepositoryProvider.get();
  }
}
