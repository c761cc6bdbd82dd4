/*
 * Lets Dagger create ConfigurationCommandFactory through its @Inject constructor. The constructor
 * stores eight providers. get() asks each provider for a value and passes the values positionally
 * to the constructor, so every call yields a new instance. create() is a static shortcut to the
 * constructor.
 */
package com.eldevia.mobile.sdk.service.command.configuration;

import com.google.gson.Gson;
import com.eldevia.logging.Logger;
import com.eldevia.mobile.sdk.android.AndroidUtils;
import com.eldevia.mobile.sdk.data.domain.Configuration;
import com.eldevia.mobile.sdk.data.domain.Plan;
import com.eldevia.mobile.sdk.data.http.mobile.MobileApiClient;
import com.eldevia.mobile.sdk.data.repository.EntityRepository;
import com.eldevia.mobile.sdk.events.kinesis.Recorder;
import com.eldevia.mobile.sdk.notifications.PushNotificationSubscriptions;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConfigurationCommandFactory_Factory implements Factory<ConfigurationCommandFactory> {
  /**
   * One provider per constructor parameter, declared in the same order as that constructor's
   * parameters.
   */
  private final Provider<MobileApiClient> apiClientProvider;
  private final Provider<EntityRepository<Configuration>> configurationRepositoryProvider;
  private final Provider<EntityRepository<Plan>> planRepositoryProvider;
  private final Provider<Logger> loggerProvider;
  private final Provider<Gson> gsonProvider;
  private final Provider<AndroidUtils> androidUtilsProvider;
  private final Provider<Recorder> recorderProvider;
  private final Provider<PushNotificationSubscriptions> pushSubscriptionsProvider;

  public ConfigurationCommandFactory_Factory(
      Provider<MobileApiClient> apiClientProvider, 
      Provider<EntityRepository<Configuration>> configurationRepositoryProvider, 
      Provider<EntityRepository<Plan>> planRepositoryProvider, 
      Provider<Logger> loggerProvider, 
      Provider<Gson> gsonProvider, 
      Provider<AndroidUtils> androidUtilsProvider, 
      Provider<Recorder> recorderProvider, 
      Provider<PushNotificationSubscriptions> pushSubscriptionsProvider) {  
    // Each assert is checked only when assertions are enabled; otherwise a null provider is stored
    // silently and fails with a NullPointerException at the first get().
    assert apiClientProvider != null;
    this.apiClientProvider = apiClientProvider;assert configurationRepositoryProvider != null;
    this.configurationRepositoryProvider = configurationRepositoryProvider;assert planRepositoryProvider != null;
    this.planRepositoryProvider = planRepositoryProvider;assert loggerProvider != null;
    this.loggerProvider = loggerProvider;assert gsonProvider != null;
    this.gsonProvider = gsonProvider;assert androidUtilsProvider != null;
    this.androidUtilsProvider = androidUtilsProvider;assert recorderProvider != null;
    this.recorderProvider = recorderProvider;assert pushSubscriptionsProvider != null;
    this.pushSubscriptionsProvider = pushSubscriptionsProvider;
  }

  @Override
  public ConfigurationCommandFactory get() {  
    // The values are passed in constructor order. The two repositories differ in type argument,
    // EntityRepository<Configuration> against EntityRepository<Plan>, so swapping them would not
    // compile, and the remaining parameter types are all distinct. Each provider is queried
    // exactly once per get().
    return new ConfigurationCommandFactory(apiClientProvider.get(), configurationRepositoryProvider.get(), planRepositoryProvider.get(), loggerProvider.get(), gsonProvider.get(), androidUtilsProvider.get(), recorderProvider.get(), pushSubscriptionsProvider.get());
  }

  /**
   * Same effect as the constructor, but returns the Factory interface type so callers depend only
   * on get().
   */
  public static Factory<ConfigurationCommandFactory> create(
      Provider<MobileApiClient> apiClientProvider, 
      Provider<EntityRepository<Configuration>> configurationRepositoryProvider, 
      Provider<EntityRepository<Plan>> planRepositoryProvider, 
      Provider<Logger> loggerProvider, 
      Provider<Gson> gsonProvider, 
      Provider<AndroidUtils> androidUtilsProvider, 
      Provider<Recorder> recorderProvider, 
      Provider<PushNotificationSubscriptions> pushSubscriptionsProvider) {  
    return new ConfigurationCommandFactory_Factory(apiClientProvider, configurationRepositoryProvider, planRepositoryProvider, loggerProvider, gsonProvider, androidUtilsProvider, recorderProvider, pushSubscriptionsProvider);
  }
}
