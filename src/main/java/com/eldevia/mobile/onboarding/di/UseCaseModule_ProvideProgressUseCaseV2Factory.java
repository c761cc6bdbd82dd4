/*
 * Produces a ProgressUseCaseV2 by taking a Storage and an UpdateUserApiUseCase from their
 * providers and passing them to the module's provideProgressUseCaseV2. The constructor and create
 * only keep references. Each get() reads both providers and calls the module again, so this class
 * caches nothing.
 */
package com.eldevia.mobile.onboarding.di;

import com.eldevia.mobile.common.data.Storage;
import com.eldevia.mobile.registered.business.ProgressUseCaseV2;
import com.eldevia.mobile.registered.business.UpdateUserApiUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UseCaseModule_ProvideProgressUseCaseV2Factory implements Factory<ProgressUseCaseV2> {
  private final UseCaseModule module;

  private final Provider<Storage> storageProvider;

  private final Provider<UpdateUserApiUseCase> updateUserApiUseCaseProvider;

  /**
   * Stores the module and both providers unchanged; no provider is read until get().
   */
  public UseCaseModule_ProvideProgressUseCaseV2Factory(
      UseCaseModule module,
      Provider<Storage> storageProvider,
      Provider<UpdateUserApiUseCase> updateUserApiUseCaseProvider) {  
    this.module = module;  
    this.storageProvider = storageProvider;  
    this.updateUserApiUseCaseProvider = updateUserApiUseCaseProvider;
  }

  @Override
  public ProgressUseCaseV2 get() {  
    // Storage is fetched before the update use case, and a null from the module is rejected with a
    // NullPointerException.
    return Preconditions.checkNotNull(
        module.provideProgressUseCaseV2(storageProvider.get(), updateUserApiUseCaseProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static helper with the same parameters, in the same order, as the constructor.
   */
  public static Factory<ProgressUseCaseV2> create(
      UseCaseModule module,
      Provider<Storage> storageProvider,
      Provider<UpdateUserApiUseCase> updateUserApiUseCaseProvider) {  
    return new UseCaseModule_ProvideProgressUseCaseV2Factory(module, storageProvider, updateUserApiUseCaseProvider);
  }
}
