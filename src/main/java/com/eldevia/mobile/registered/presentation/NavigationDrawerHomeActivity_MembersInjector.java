/*
 * Copies one value from each of nine providers into the matching fields of a home activity. The
 * constructor and create only keep the providers; nothing is fetched until injectMembers, which
 * calls get() on every provider each time it runs. Whether two injections share an object
 * therefore depends on how each provider is bound. An injector is built once and can then fill any
 * number of activity instances, each after the activity object exists.
 */
package com.eldevia.mobile.registered.presentation;

import com.eldevia.mobile.common.business.Analytics;
import com.eldevia.mobile.common.business.ApptentiveUseCase;
import com.eldevia.mobile.common.business.EldeviaFirebaseRemoteConfig;
import com.eldevia.mobile.common.business.Flow;
import com.eldevia.mobile.common.business.TuneLoggingUseCase;
import com.eldevia.mobile.common.business.UserIdUseCase;
import com.eldevia.mobile.common.data.Storage;
import com.eldevia.mobile.registered.business.AppConfigUseCase;
import com.eldevia.mobile.registered.business.earnwallv2.EarnWallSdkUseService;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the five BaseHomeActivity fields and the four the home activity adds. The base fields are
 * set here too, so injecting with the concrete type is enough.
 */
public final class NavigationDrawerHomeActivity_MembersInjector implements MembersInjector<NavigationDrawerHomeActivity> {
  /**
   * Providers rather than values are held, so each lookup waits until an activity is injected.
   */
  private final Provider<TuneLoggingUseCase> tuneLoggingUseCaseProvider;

  private final Provider<UserIdUseCase> userIdUseCaseProvider;

  private final Provider<Flow> flowProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<ApptentiveUseCase> apptentiveUseCaseProvider;

  private final Provider<AppConfigUseCase> appConfigProvider;

  private final Provider<EldeviaFirebaseRemoteConfig> eldeviaFirebaseRemoteConfigProvider;

  private final Provider<EarnWallSdkUseService> earnWallSdkServiceProvider;

  private final Provider<Storage> storageProvider;

  /**
   * Stores the nine providers and calls none of them, so building the injector resolves nothing.
   */
  public NavigationDrawerHomeActivity_MembersInjector(
      Provider<TuneLoggingUseCase> tuneLoggingUseCaseProvider,
      Provider<UserIdUseCase> userIdUseCaseProvider,
      Provider<Flow> flowProvider,
      Provider<Analytics> analyticsProvider,
      Provider<ApptentiveUseCase> apptentiveUseCaseProvider,
      Provider<AppConfigUseCase> appConfigProvider,
      Provider<EldeviaFirebaseRemoteConfig> eldeviaFirebaseRemoteConfigProvider,
      Provider<EarnWallSdkUseService> earnWallSdkServiceProvider,
      Provider<Storage> storageProvider) {
    this.tuneLoggingUseCaseProvider = tuneLoggingUseCaseProvider;
    this.userIdUseCaseProvider = userIdUseCaseProvider;
    this.flowProvider = flowProvider;
    this.analyticsProvider = analyticsProvider;
    this.apptentiveUseCaseProvider = apptentiveUseCaseProvider;
    this.appConfigProvider = appConfigProvider;
    this.eldeviaFirebaseRemoteConfigProvider = eldeviaFirebaseRemoteConfigProvider;
    this.earnWallSdkServiceProvider = earnWallSdkServiceProvider;
    this.storageProvider = storageProvider;
  }

  /**
   * Forwards to the constructor with the same argument order and keeps no cache, so every call
   * yields a separate injector over the same providers.
   */
  public static MembersInjector<NavigationDrawerHomeActivity> create(
      Provider<TuneLoggingUseCase> tuneLoggingUseCaseProvider,
      Provider<UserIdUseCase> userIdUseCaseProvider,
      Provider<Flow> flowProvider,
      Provider<Analytics> analyticsProvider,
      Provider<ApptentiveUseCase> apptentiveUseCaseProvider,
      Provider<AppConfigUseCase> appConfigProvider,
      Provider<EldeviaFirebaseRemoteConfig> eldeviaFirebaseRemoteConfigProvider,
      Provider<EarnWallSdkUseService> earnWallSdkServiceProvider,
      Provider<Storage> storageProvider) {
    return new NavigationDrawerHomeActivity_MembersInjector(
        tuneLoggingUseCaseProvider,
        userIdUseCaseProvider,
        flowProvider,
        analyticsProvider,
        apptentiveUseCaseProvider,
        appConfigProvider,
        eldeviaFirebaseRemoteConfigProvider,
        earnWallSdkServiceProvider,
        storageProvider);
  }

  @Override
  public void injectMembers(NavigationDrawerHomeActivity instance) {
    // A null activity is rejected before any provider is called, so nothing is resolved for it.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are written directly, so each must be visible from this package, inherited ones
    // included. The base activity's fields come first; if a get() throws, fields set before it
    // keep their values and the rest stay unset.
    instance.tuneLoggingUseCase = tuneLoggingUseCaseProvider.get();
    instance.userIdUseCase = userIdUseCaseProvider.get();
    instance.flow = flowProvider.get();
    instance.analytics = analyticsProvider.get();
    instance.apptentiveUseCase = apptentiveUseCaseProvider.get();
    instance.appConfig = appConfigProvider.get();
    instance.eldeviaFirebaseRemoteConfig = eldeviaFirebaseRemoteConfigProvider.get();
    instance.earnWallSdkService = earnWallSdkServiceProvider.get();
    // Last assignment; after it every field named in the constructor has been set once for this
    // call.
    instance.storage = storageProvider.get();
  }
}
