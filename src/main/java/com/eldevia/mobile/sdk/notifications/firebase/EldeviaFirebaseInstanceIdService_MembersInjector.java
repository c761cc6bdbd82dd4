/*
 * Fills the three injected fields of the instance-id service from providers. The constructor
 * stores one provider per field, injectMembers sets all three on a given instance, and the static
 * helpers each set a single field from a provider they are handed.
 */
package com.eldevia.mobile.sdk.notifications.firebase;

import com.eldevia.logging.Logger;
import com.eldevia.mobile.sdk.events.device.DeviceInformationEventService;
import com.eldevia.mobile.sdk.notifications.PushNotificationTokenSource;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the logger, tokenSource and deviceInfoEventService fields of
 * EldeviaFirebaseInstanceIdService. Each injectMembers call reads every provider once.
 */
public final class EldeviaFirebaseInstanceIdService_MembersInjector implements MembersInjector<EldeviaFirebaseInstanceIdService> {
  private final Provider<Logger> loggerProvider;
  private final Provider<PushNotificationTokenSource> tokenSourceProvider;
  private final Provider<DeviceInformationEventService> deviceInfoEventServiceProvider;

  /**
   * The asserts only run when the JVM has assertions enabled; otherwise a null provider is stored
   * and fails later with a NullPointerException at its first get().
   */
  public EldeviaFirebaseInstanceIdService_MembersInjector(Provider<Logger> loggerProvider, Provider<PushNotificationTokenSource> tokenSourceProvider, Provider<DeviceInformationEventService> deviceInfoEventServiceProvider) {  
    assert loggerProvider != null;
    this.loggerProvider = loggerProvider;
    assert tokenSourceProvider != null;
    this.tokenSourceProvider = tokenSourceProvider;
    assert deviceInfoEventServiceProvider != null;
    this.deviceInfoEventServiceProvider = deviceInfoEventServiceProvider;
  }

  /**
   * Returns the interface type, so callers need not refer to this class; it is equivalent to the
   * constructor.
   */
  public static MembersInjector<EldeviaFirebaseInstanceIdService> create(Provider<Logger> loggerProvider, Provider<PushNotificationTokenSource> tokenSourceProvider, Provider<DeviceInformationEventService> deviceInfoEventServiceProvider) {  
      return new EldeviaFirebaseInstanceIdService_MembersInjector(loggerProvider, tokenSourceProvider, deviceInfoEventServiceProvider);
  }

  @Override
  public void injectMembers(EldeviaFirebaseInstanceIdService instance) {  
    // A null instance is refused with an explicit message before any provider is read.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Providers are read at injection time and nothing is cached here, so whether each instance
    // gets a shared or a new object depends only on the provider.
    instance.logger = loggerProvider.get();
    instance.tokenSource = tokenSourceProvider.get();
    instance.deviceInfoEventService = deviceInfoEventServiceProvider.get();
  }

  /**
   * Sets just this field; the instance is not null-checked, so a null instance throws
   * NullPointerException on the field write.
   */
  public static void injectLogger(EldeviaFirebaseInstanceIdService instance, Provider<Logger> loggerProvider) {  
    instance.logger = loggerProvider.get();
  }

  /**
   * Named after the field's type rather than the field name, but otherwise behaves like the other
   * single-field helpers.
   */
  public static void injectPushNotificationTokenSource(EldeviaFirebaseInstanceIdService instance, Provider<PushNotificationTokenSource> tokenSourceProvider) {  
    instance.tokenSource = tokenSourceProvider.get();
  }

  public static void injectDeviceInformationEventService(EldeviaFirebaseInstanceIdService instance, Provider<DeviceInformationEventService> deviceInfoEventServiceProvider) {  
    instance.deviceInfoEventService = deviceInfoEventServiceProvider.get();
  }
}
