/*
 * Fills each @Inject field of SdkBootstrapService from its own Provider, implementing Dagger's
 * MembersInjector interface. The ten providers are passed in once, through the constructor or the
 * create factory, and held in final fields. injectMembers then calls get() on each one and assigns
 * the result to the matching service field. The static inject methods each set one field from a
 * provider they are given, so one dependency can be set on its own. Because get() is called at
 * injection time, whether instances are shared depends on the bindings behind the providers.
 */
package com.eldevia.mobile.sdk.android;

import com.google.android.gms.common.api.GoogleApiClient;
import com.eldevia.logging.Logger;
import com.eldevia.mobile.sdk.SdkConfiguration;
import com.eldevia.mobile.sdk.data.domain.AdStatusEntity;
import com.eldevia.mobile.sdk.data.domain.MediaStats;
import com.eldevia.mobile.sdk.data.repository.EntityRepository;
import com.eldevia.mobile.sdk.media.content.impl.CacheCleaner;
import com.eldevia.mobile.sdk.notifications.PushNotificationSubscriptions;
import com.eldevia.mobile.sdk.service.command.CommandFactory;
import com.eldevia.mobile.sdk.service.command.configuration.CleanupAdNetworkConfigurationCommand;
import com.eldevia.mobile.sdk.service.command.configuration.ReInitializeAdNetworkConfigurationCommand;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * It assigns the service's package-private fields directly, which works only because this class is
 * in the same package as the service.
 */
public final class SdkBootstrapService_MembersInjector implements MembersInjector<SdkBootstrapService> {
  /**
   * There is one provider per injected field, and each is asked again on every injectMembers call,
   * so injecting the same service twice calls get() twice.
   */
  private final Provider<Logger> loggerProvider;
  private final Provider<SdkConfiguration> configurationProvider;
  private final Provider<GoogleApiClient> apiClientProvider;
  private final Provider<EntityRepository<MediaStats>> mediaStatsRepositoryProvider;
  private final Provider<EntityRepository<AdStatusEntity>> adStatusRepositoryProvider;
  private final Provider<CommandFactory> commandFactoryProvider;
  private final Provider<CacheCleaner> cacheCleanerProvider;
  private final Provider<ReInitializeAdNetworkConfigurationCommand> reInitializeConfigCommandProvider;
  private final Provider<CleanupAdNetworkConfigurationCommand> cleanupConfigCommandProvider;
  private final Provider<PushNotificationSubscriptions> pushSubscriptionsProvider;

  public SdkBootstrapService_MembersInjector(
      Provider<Logger> loggerProvider,
      Provider<SdkConfiguration> configurationProvider,
      Provider<GoogleApiClient> apiClientProvider,
      Provider<EntityRepository<MediaStats>> mediaStatsRepositoryProvider,
      Provider<EntityRepository<AdStatusEntity>> adStatusRepositoryProvider,
      Provider<CommandFactory> commandFactoryProvider,
      Provider<CacheCleaner> cacheCleanerProvider,
      Provider<ReInitializeAdNetworkConfigurationCommand> reInitializeConfigCommandProvider,
      Provider<CleanupAdNetworkConfigurationCommand> cleanupConfigCommandProvider,
      Provider<PushNotificationSubscriptions> pushSubscriptionsProvider) {  
    // Java checks these assertions only when assertions are enabled at run time. With them off, a
    // null provider is stored and fails only later, when injectMembers calls get() on it.
    assert loggerProvider != null;
    this.loggerProvider = loggerProvider;
    assert configurationProvider != null;
    this.configurationProvider = configurationProvider;
    assert apiClientProvider != null;
    this.apiClientProvider = apiClientProvider;
    assert mediaStatsRepositoryProvider != null;
    this.mediaStatsRepositoryProvider = mediaStatsRepositoryProvider;
    assert adStatusRepositoryProvider != null;
    this.adStatusRepositoryProvider = adStatusRepositoryProvider;
    assert commandFactoryProvider != null;
    this.commandFactoryProvider = commandFactoryProvider;
    assert cacheCleanerProvider != null;
    this.cacheCleanerProvider = cacheCleanerProvider;
    assert reInitializeConfigCommandProvider != null;
    this.reInitializeConfigCommandProvider = reInitializeConfigCommandProvider;
    assert cleanupConfigCommandProvider != null;
    this.cleanupConfigCommandProvider = cleanupConfigCommandProvider;
    assert pushSubscriptionsProvider != null;
    this.pushSubscriptionsProvider = pushSubscriptionsProvider;
  }

  /**
   * This static factory returns the same object as the constructor with the same argument order.
   * Each parameter has a distinct generic type, so swapping two of them fails to compile.
   */
  public static MembersInjector<SdkBootstrapService> create(
      Provider<Logger> loggerProvider,
      Provider<SdkConfiguration> configurationProvider,
      Provider<GoogleApiClient> apiClientProvider,
      Provider<EntityRepository<MediaStats>> mediaStatsRepositoryProvider,
      Provider<EntityRepository<AdStatusEntity>> adStatusRepositoryProvider,
      Provider<CommandFactory> commandFactoryProvider,
      Provider<CacheCleaner> cacheCleanerProvider,
      Provider<ReInitializeAdNetworkConfigurationCommand> reInitializeConfigCommandProvider,
      Provider<CleanupAdNetworkConfigurationCommand> cleanupConfigCommandProvider,
      Provider<PushNotificationSubscriptions> pushSubscriptionsProvider) {  
    return new SdkBootstrapService_MembersInjector(
        loggerProvider,
        configurationProvider,
        apiClientProvider,
        mediaStatsRepositoryProvider,
        adStatusRepositoryProvider,
        commandFactoryProvider,
        cacheCleanerProvider,
        reInitializeConfigCommandProvider,
        cleanupConfigCommandProvider,
        pushSubscriptionsProvider);
  }

  @Override
  public void injectMembers(SdkBootstrapService instance) {  
    // A null instance is rejected before any provider is asked, so no get() call happens for a
    // failed injection.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are assigned in declaration order. If one provider's get() throws, the fields before
    // it are already set and the ones after it keep their old values.
    instance.logger = loggerProvider.get();
    instance.configuration = configurationProvider.get();
    instance.apiClient = apiClientProvider.get();
    instance.mediaStatsRepository = mediaStatsRepositoryProvider.get();
    instance.adStatusRepository = adStatusRepositoryProvider.get();
    instance.commandFactory = commandFactoryProvider.get();
    instance.cacheCleaner = cacheCleanerProvider.get();
    instance.reInitializeConfigCommand = reInitializeConfigCommandProvider.get();
    instance.cleanupConfigCommand = cleanupConfigCommandProvider.get();
    instance.pushSubscriptions = pushSubscriptionsProvider.get();
  }

  /**
   * Each static injector calls get() once and writes one field. It does not check the instance, so
   * a null instance fails with NullPointerException on the field write.
   */
  public static void injectLogger(SdkBootstrapService instance, Provider<Logger> loggerProvider) {
    instance.logger = loggerProvider.get();
  }

  public static void injectConfiguration(SdkBootstrapService instance, Provider<SdkConfiguration> configurationProvider) {
    instance.configuration = configurationProvider.get();
  }

  public static void injectGoogleApiClient(SdkBootstrapService instance, Provider<GoogleApiClient> apiClientProvider) {
    instance.apiClient = apiClientProvider.get();
  }

  public static void injectMediaStatsEntityRepository(SdkBootstrapService instance, Provider<EntityRepository<MediaStats>> mediaStatsRepositoryProvider) {
    instance.mediaStatsRepository = mediaStatsRepositoryProvider.get();
  }

  public static void injectAdStatusEntityRepository(SdkBootstrapService instance, Provider<EntityRepository<AdStatusEntity>> adStatusRepositoryProvider) {
    instance.adStatusRepository = adStatusRepositoryProvider.get();
  }

  public static void injectCommandFactory(SdkBootstrapService instance, Provider<CommandFactory> commandFactoryProvider) {
    instance.commandFactory = commandFactoryProvider.get();
  }

  public static void injectCacheCleaner(SdkBootstrapService instance, Provider<CacheCleaner> cacheCleanerProvider) {
    instance.cacheCleaner = cacheCleanerProvider.get();
  }

  /**
   * The reinitialize and cleanup commands are separate fields with separate providers, so onCreate
   * and onDestroy may work with different objects.
   */
  public static void injectReInitializeAdNetworkConfigurationCommand(SdkBootstrapService instance, Provider<ReInitializeAdNetworkConfigurationCommand> reInitializeConfigCommandProvider) {
    instance.reInitializeConfigCommand = reInitializeConfigCommandProvider.get();
  }

  public static void injectCleanupAdNetworkConfigurationCommand(SdkBootstrapService instance, Provider<CleanupAdNetworkConfigurationCommand> cleanupConfigCommandProvider) {
    instance.cleanupConfigCommand = cleanupConfigCommandProvider.get();
  }

  public static void injectPushNotificationSubscriptions(SdkBootstrapService instance, Provider<PushNotificationSubscriptions> pushSubscriptionsProvider) {
    instance.pushSubscriptions = pushSubscriptionsProvider.get();
  }
}
