/*
 * Dagger MembersInjector for DefaultFlow. It captures four providers at construction. Each
 * injectMembers call reads all four and writes the results into the given flow's fields in a fixed
 * order. Nothing is cached, so every call asks each provider again. Whether flows share a data
 * layer or app config depends on how those providers are bound. The fields are assigned directly,
 * so DefaultFlow must keep them non-private.
 */
package com.eldevia.mobile.common.business;

import android.content.Context;
import com.eldevia.mobile.onboarding.data.RegistrationDataLayer;
import com.eldevia.mobile.registered.business.AppConfigUseCase;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the data layer, context, remote config and app config fields of an existing DefaultFlow
 * (BoostFlow included, which injects through its DefaultFlow init).
 */
public final class DefaultFlow_MembersInjector implements MembersInjector<DefaultFlow> {
  private final Provider<RegistrationDataLayer> registrationServiceProvider;

  /**
   * Supplies the Context written into the flow's ctx field.
   */
  private final Provider<Context> ctxProvider;

  private final Provider<EldeviaFirebaseRemoteConfig> eldeviaFirebaseRemoteConfigProvider;

  private final Provider<AppConfigUseCase> appConfigProvider;

  public DefaultFlow_MembersInjector(
      Provider<RegistrationDataLayer> registrationServiceProvider,
      Provider<Context> ctxProvider,
      Provider<EldeviaFirebaseRemoteConfig> eldeviaFirebaseRemoteConfigProvider,
      Provider<AppConfigUseCase> appConfigProvider) {
    this.registrationServiceProvider = registrationServiceProvider;
    this.ctxProvider = ctxProvider;
    this.eldeviaFirebaseRemoteConfigProvider = eldeviaFirebaseRemoteConfigProvider;
    this.appConfigProvider = appConfigProvider;
  }

  /**
   * Static shortcut for the constructor; the arguments keep the constructor's order.
   */
  public static MembersInjector<DefaultFlow> create(
      Provider<RegistrationDataLayer> registrationServiceProvider,
      Provider<Context> ctxProvider,
      Provider<EldeviaFirebaseRemoteConfig> eldeviaFirebaseRemoteConfigProvider,
      Provider<AppConfigUseCase> appConfigProvider) {
    return new DefaultFlow_MembersInjector(registrationServiceProvider, ctxProvider, eldeviaFirebaseRemoteConfigProvider, appConfigProvider);
  }

  @Override
  public void injectMembers(DefaultFlow instance) {
    // Null is rejected with the message below before any provider is read.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The order is data layer, context, remote config, then app config. If one provider throws,
    // the fields before it are already set and the rest keep their old values.
    instance.registrationService = registrationServiceProvider.get();
    instance.ctx = ctxProvider.get();
    instance.eldeviaFirebaseRemoteConfig = eldeviaFirebaseRemoteConfigProvider.get();
    instance.appConfig = appConfigProvider.get();
  }
}
