/*
 * Fills the four injected fields of the push messaging service from providers. The constructor
 * keeps one provider per field, and injectMembers sets all of them on a non-null instance in a
 * fixed order. The static helpers each set a single field from a provider they are handed.
 */
package com.eldevia.mobile.sdk.notifications.firebase;

import com.eldevia.logging.Logger;
import com.eldevia.mobile.sdk.data.events.SdkEventLog;
import com.eldevia.mobile.sdk.notifications.firebase.handlers.PushNotificationHandlerFactory;
import com.eldevia.mobile.sdk.notifications.firebase.partners.PartnerPushNotificationHandler;

import dagger.MembersInjector;

import java.util.Set;

import javax.inject.Provider;

/**
 * Holds no state beyond its providers, so one injector can serve any number of service instances.
 */
public final class SdkFirebasePushNotificationService_MembersInjector implements MembersInjector<SdkFirebasePushNotificationService> {
  private final Provider<SdkEventLog> eventLogProvider;
  private final Provider<PushNotificationHandlerFactory> handlerFactoryProvider;
  private final Provider<Set<PartnerPushNotificationHandler>> partnerHandlersProvider;
  private final Provider<Logger> loggerProvider;

  /**
   * The asserts check providers only when assertions are enabled; otherwise a null provider is
   * accepted and fails at the first injectMembers call with a NullPointerException.
   */
  public SdkFirebasePushNotificationService_MembersInjector(Provider<SdkEventLog> eventLogProvider, Provider<PushNotificationHandlerFactory> handlerFactoryProvider, Provider<Set<PartnerPushNotificationHandler>> partnerHandlersProvider, Provider<Logger> loggerProvider) {  
    assert eventLogProvider != null;
    this.eventLogProvider = eventLogProvider;
    assert handlerFactoryProvider != null;
    this.handlerFactoryProvider = handlerFactoryProvider;
    assert partnerHandlersProvider != null;
    this.partnerHandlersProvider = partnerHandlersProvider;
    assert loggerProvider != null;
    this.loggerProvider = loggerProvider;
  }

  /**
   * Returns the interface type and takes the same arguments, in the same order, as the
   * constructor.
   */
  public static MembersInjector<SdkFirebasePushNotificationService> create(Provider<SdkEventLog> eventLogProvider, Provider<PushNotificationHandlerFactory> handlerFactoryProvider, Provider<Set<PartnerPushNotificationHandler>> partnerHandlersProvider, Provider<Logger> loggerProvider) {  
      return new SdkFirebasePushNotificationService_MembersInjector(eventLogProvider, handlerFactoryProvider, partnerHandlersProvider, loggerProvider);
  }

  @Override
  public void injectMembers(SdkFirebasePushNotificationService instance) {  
    // A null instance is refused with an explicit message before any provider is read.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each provider is read once per injected instance; whether it returns a shared object or a
    // new one is up to the provider.
    instance.eventLog = eventLogProvider.get();
    instance.handlerFactory = handlerFactoryProvider.get();
    // The whole partner handler set arrives as one object, and its iteration order later decides
    // which partner is offered a message first.
    instance.partnerHandlers = partnerHandlersProvider.get();
    instance.logger = loggerProvider.get();
  }

  /**
   * The static helpers neither null-check the instance nor touch other fields, so partial
   * injection leaves the remaining fields unset.
   */
  public static void injectEventLog(SdkFirebasePushNotificationService instance, Provider<SdkEventLog> eventLogProvider) {  
    instance.eventLog = eventLogProvider.get();
  }

  public static void injectPushNotificationHandlerFactory(SdkFirebasePushNotificationService instance, Provider<PushNotificationHandlerFactory> handlerFactoryProvider) {  
    instance.handlerFactory = handlerFactoryProvider.get();
  }

  public static void injectPartnerHandlers(SdkFirebasePushNotificationService instance, Provider<Set<PartnerPushNotificationHandler>> partnerHandlersProvider) {  
    instance.partnerHandlers = partnerHandlersProvider.get();
  }

  public static void injectLogger(SdkFirebasePushNotificationService instance, Provider<Logger> loggerProvider) {  
    instance.logger = loggerProvider.get();
  }
}
