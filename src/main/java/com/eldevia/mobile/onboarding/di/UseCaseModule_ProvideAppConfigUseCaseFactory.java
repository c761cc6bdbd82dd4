/*
 * Builds an AppConfigUseCase on demand by pulling a Storage, an UpdateUserApiUseCase, an
 * EldeviaFirebaseRemoteConfig and an Android Context from their providers. It then passes them to
 * the module's provideAppConfigUseCase. Construction only records the module and the providers.
 * Each get() fetches values again and calls the module again, so any reuse of instances comes from
 * the providers or the module, not from this class.
 */
package com.eldevia.mobile.onboarding.di;

import android.content.Context;

import com.eldevia.mobile.common.business.EldeviaFirebaseRemoteConfig;
import com.eldevia.mobile.common.data.Storage;
import com.eldevia.mobile.registered.business.AppConfigUseCase;
import com.eldevia.mobile.registered.business.UpdateUserApiUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UseCaseModule_ProvideAppConfigUseCaseFactory implements Factory<AppConfigUseCase> {
  private final UseCaseModule module;

  private final Provider<Storage> storageProvider;

  private final Provider<UpdateUserApiUseCase> updateUserApiUseCaseProvider;

  private final Provider<EldeviaFirebaseRemoteConfig> eldeviaFirebaseRemoteConfigProvider;

  private final Provider<Context> contextProvider;

  /**
   * Arguments are stored as given with no null check, so a null provider only fails later, when
   * get() reads it.
   */
  public UseCaseModule_ProvideAppConfigUseCaseFactory(
      UseCaseModule module,
      Provider<Storage> storageProvider,
      Provider<UpdateUserApiUseCase> updateUserApiUseCaseProvider,
      Provider<EldeviaFirebaseRemoteConfig> eldeviaFirebaseRemoteConfigProvider,
      Provider<Context> contextProvider) {  
    this.module = module;  
    this.storageProvider = storageProvider;  
    this.updateUserApiUseCaseProvider = updateUserApiUseCaseProvider;  
    this.eldeviaFirebaseRemoteConfigProvider = eldeviaFirebaseRemoteConfigProvider;  
    this.contextProvider = contextProvider;
  }

  @Override
  public AppConfigUseCase get() {  
    // Providers are read in argument order (storage, update use case, remote config, context), and
    // a null result from the module makes checkNotNull throw.
    return Preconditions.checkNotNull(
        module.provideAppConfigUseCase(storageProvider.get(), updateUserApiUseCaseProvider.get(), eldeviaFirebaseRemoteConfigProvider.get(), contextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static helper taking the same parameters, in the same order, as the constructor.
   */
  public static Factory<AppConfigUseCase> create(
      UseCaseModule module,
      Provider<Storage> storageProvider,
      Provider<UpdateUserApiUseCase> updateUserApiUseCaseProvider,
      Provider<EldeviaFirebaseRemoteConfig> eldeviaFirebaseRemoteConfigProvider,
      Provider<Context> contextProvider) {  
    return new UseCaseModule_ProvideAppConfigUseCaseFactory(
        module, storageProvider, updateUserApiUseCaseProvider, eldeviaFirebaseRemoteConfigProvider, contextProvider);
  }
}
