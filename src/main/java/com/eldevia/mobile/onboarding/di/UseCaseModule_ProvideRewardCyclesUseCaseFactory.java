/*
 * Builds a RewardCyclesUseCase by passing a Storage and an UpdateUserApiUseCase into the module's
 * provider method. Both are read from their providers each time get() runs. Nothing is kept
 * between calls, so every get() calls the module again, and a null result throws
 * NullPointerException.
 */
package com.eldevia.mobile.onboarding.di;

import com.eldevia.mobile.common.data.Storage;
import com.eldevia.mobile.registered.business.RewardCyclesUseCase;
import com.eldevia.mobile.registered.business.UpdateUserApiUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UseCaseModule_ProvideRewardCyclesUseCaseFactory implements Factory<RewardCyclesUseCase> {
  private final UseCaseModule module;

  private final Provider<Storage> storageProvider;

  /**
   * The field is named deviceServiceProvider, but it supplies an UpdateUserApiUseCase, which goes
   * in as the module method's second argument.
   */
  private final Provider<UpdateUserApiUseCase> deviceServiceProvider;

  public UseCaseModule_ProvideRewardCyclesUseCaseFactory(
      UseCaseModule module,
      Provider<Storage> storageProvider,
      Provider<UpdateUserApiUseCase> deviceServiceProvider) {
    this.module = module;
    this.storageProvider = storageProvider;
    this.deviceServiceProvider = deviceServiceProvider;
  }

  @Override
  public RewardCyclesUseCase get() {
    // Storage is read before UpdateUserApiUseCase, so if the storage provider throws, the second
    // provider is never read.
    return Preconditions.checkNotNull(
        module.provideRewardCyclesUseCase(storageProvider.get(), deviceServiceProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RewardCyclesUseCase> create(
      UseCaseModule module,
      Provider<Storage> storageProvider,
      Provider<UpdateUserApiUseCase> deviceServiceProvider) {
    return new UseCaseModule_ProvideRewardCyclesUseCaseFactory(
        module, storageProvider, deviceServiceProvider);
  }
}
