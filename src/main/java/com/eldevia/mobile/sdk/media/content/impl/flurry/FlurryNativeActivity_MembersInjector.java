/*
 * Dagger members injector that fills FlurryNativeActivity's eventBus and logger fields from
 * providers. The constructor asserts that both providers are non-null, and these checks run only
 * when assertions are enabled. injectMembers rejects a null activity and then asks each provider
 * for a value on every call. The static helpers each set one field, taking their own provider.
 */
package com.eldevia.mobile.sdk.media.content.impl.flurry;

import com.eldevia.logging.Logger;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class FlurryNativeActivity_MembersInjector implements MembersInjector<FlurryNativeActivity> {
  private final Provider<EventBus> eventBusProvider;

  private final Provider<Logger> loggerProvider;

  public FlurryNativeActivity_MembersInjector(Provider<EventBus> eventBusProvider, Provider<Logger> loggerProvider) {  
    assert eventBusProvider != null;
    this.eventBusProvider = eventBusProvider;  
    assert loggerProvider != null;
    this.loggerProvider = loggerProvider;
  }

  public static MembersInjector<FlurryNativeActivity> create(Provider<EventBus> eventBusProvider, Provider<Logger> loggerProvider) {  
    return new FlurryNativeActivity_MembersInjector(eventBusProvider, loggerProvider);
  }

  @Override
  public void injectMembers(FlurryNativeActivity instance) {  
    // This check is explicit, so a null activity fails even when assertions are off.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.eventBus = eventBusProvider.get();  
    instance.logger = loggerProvider.get();
  }

  public static void injectEventBus(FlurryNativeActivity instance, Provider<EventBus> eventBusProvider) {
    instance.eventBus = eventBusProvider.get();
  }

  public static void injectLogger(FlurryNativeActivity instance, Provider<Logger> loggerProvider) {
    instance.logger = loggerProvider.get();
  }
}
