/*
 * Turns the module's provideConfigurationCommandFactory method into a Factory the component can
 * call. It keeps the module instance plus one provider per method parameter. get() resolves all
 * eight providers, calls the module method with them and rejects a null result. create() only
 * forwards to the constructor.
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
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ConfigurationCommandModule_ProvideConfigurationCommandFactoryFactory implements Factory<ConfigurationCommandFactory> {
  /**
   * Held because the provides method is an instance method, so get() needs a module object to call
   * it on.
   */
  private final ConfigurationCommandModule module;
  private final Provider<MobileApiClient> apiClientProvider;
  private final Provider<EntityRepository<Configuration>> configurationRepositoryProvider;
  private final Provider<EntityRepository<Plan>> planRepositoryProvider;
  private final Provider<Logger> loggerProvider;
  private final Provider<Gson> gsonProvider;
  private final Provider<AndroidUtils> androidUtilsProvider;
  private final Provider<Recorder> recorderProvider;
  private final Provider<PushNotificationSubscriptions> pushSubscriptionsProvider;

  public ConfigurationCommandModule_ProvideConfigurationCommandFactoryFactory(
      ConfigurationCommandModule module, 
      Provider<MobileApiClient> apiClientProvider, 
      Provider<EntityRepository<Configuration>> configurationRepositoryProvider, 
      Provider<EntityRepository<Plan>> planRepositoryProvider, 
      Provider<Logger> loggerProvider, 
      Provider<Gson> gsonProvider, 
      Provider<AndroidUtils> androidUtilsProvider, 
      Provider<Recorder> recorderProvider, 
      Provider<PushNotificationSubscriptions> pushSubscriptionsProvider) {  
    // Each assert is checked only when assertions are enabled; otherwise a null argument is stored
    // and surfaces later, as a NullPointerException inside get().
    assert module != null;
    this.module = module;assert apiClientProvider != null;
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
    // Providers are resolved in parameter order, once per get(), before the module method runs.
    // Preconditions.checkNotNull throws a NullPointerException with this message when the module
    // returns null, since the provides method is not marked @Nullable.
    return Preconditions.checkNotNull(module.provideConfigurationCommandFactory(apiClientProvider.get(), configurationRepositoryProvider.get(), planRepositoryProvider.get(), loggerProvider.get(), gsonProvider.get(), androidUtilsProvider.get(), recorderProvider.get(), pushSubscriptionsProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static entry point with the same effect as the constructor, typed as
   * Factory<ConfigurationCommandFactory>.
   */
  public static Factory<ConfigurationCommandFactory> create(
      ConfigurationCommandModule module, 
      Provider<MobileApiClient> apiClientProvider, 
      Provider<EntityRepository<Configuration>> configurationRepositoryProvider, 
      Provider<EntityRepository<Plan>> planRepositoryProvider, 
      Provider<Logger> loggerProvider, 
      Provider<Gson> gsonProvider, 
      Provider<AndroidUtils> androidUtilsProvider, 
      Provider<Recorder> recorderProvider, 
      Provider<PushNotificationSubscriptions> pushSubscriptionsProvider) {  
    return new ConfigurationCommandModule_ProvideConfigurationCommandFactoryFactory(module, apiClientProvider, configurationRepositoryProvider, planRepositoryProvider, loggerProvider, gsonProvider, androidUtilsProvider, recorderProvider, pushSubscriptionsProvider);
  }
}
