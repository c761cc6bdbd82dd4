/*
 * Dagger Factory that yields a DataMigrationUseCase by calling the module's no-argument
 * provideDataMigrationUseCase on each get().
 */
package com.eldevia.mobile.onboarding.di;

import com.eldevia.mobile.common.business.DataMigrationUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UseCaseModule_ProvideDataMigrationUseCaseFactory implements Factory<DataMigrationUseCase> {
  private final UseCaseModule module;

  public UseCaseModule_ProvideDataMigrationUseCaseFactory(UseCaseModule module) {  
    this.module = module;
  }

  @Override
  public DataMigrationUseCase get() {  
    // checkNotNull turns a null module result into a NullPointerException carrying this message,
    // so callers never receive null.
    return Preconditions.checkNotNull(
        module.provideDataMigrationUseCase(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<DataMigrationUseCase> create(UseCaseModule module) {  
    return new UseCaseModule_ProvideDataMigrationUseCaseFactory(module);
  }
}
