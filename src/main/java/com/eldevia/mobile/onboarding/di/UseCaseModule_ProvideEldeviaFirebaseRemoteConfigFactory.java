package com.eldevia.mobile.onboarding.di;

import android.content.Context;

import com.eldevia.mobile.common.business.DefaultRemoteConfig;
import com.eldevia.mobile.common.business.EldeviaFirebaseRemoteConfig;
import com.eldevia.mobile.sdk.EldeviaSdk;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies EldeviaFirebaseRemoteConfig through the module. Nothing is cached here, so every get()
 * reads all three providers and calls the module again.
 */
public final class UseCaseModule_ProvideEldeviaFirebaseRemoteConfigFactory
    implements Factory<EldeviaFirebaseRemoteConfig> {
  private final UseCaseModule module;

  private final Provider<Context> contextProvider;

  private final Provider<EldeviaSdk> eldeviaSdkProvider;

  private final Provider<DefaultRemoteConfig> defaultRemoteConfigProvider;

  public UseCaseModule_ProvideEldeviaFirebaseRemoteConfigFactory(
      UseCaseModule module,
      Provider<Context> contextProvider,
      Provider<EldeviaSdk> eldeviaSdkProvider,
      Provider<DefaultRemoteConfig> defaultRemoteConfigProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.eldeviaSdkProvider = eldeviaSdkProvider;
    this.defaultRemoteConfigProvider = defaultRemoteConfigProvider;
  }

  @Override
  public EldeviaFirebaseRemoteConfig get() {
    // Providers are read in argument order: Context, then EldeviaSdk, then DefaultRemoteConfig. If
    // one throws, the later ones are never read. A null result throws NullPointerException.
    return Preconditions.checkNotNull(
        module.provideEldeviaFirebaseRemoteConfig(
            contextProvider.get(), eldeviaSdkProvider.get(), defaultRemoteConfigProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<EldeviaFirebaseRemoteConfig> create(
      UseCaseModule module,
      Provider<Context> contextProvider,
      Provider<EldeviaSdk> eldeviaSdkProvider,
      Provider<DefaultRemoteConfig> defaultRemoteConfigProvider) {
    return new UseCaseModule_ProvideEldeviaFirebaseRemoteConfigFactory(
        module, contextProvider, eldeviaSdkProvider, defaultRemoteConfigProvider);
  }
}
