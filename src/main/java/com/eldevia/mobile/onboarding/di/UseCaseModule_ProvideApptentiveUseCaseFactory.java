/*
 * Dagger Factory that produces an ApptentiveUseCase by handing the module the Context obtained
 * from contextProvider. A new get() on the provider and a new module call happen on every get()
 * here.
 */
package com.eldevia.mobile.onboarding.di;

import android.content.Context;

import com.eldevia.mobile.common.business.ApptentiveUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UseCaseModule_ProvideApptentiveUseCaseFactory implements Factory<ApptentiveUseCase> {
  private final UseCaseModule module;

  private final Provider<Context> contextProvider;

  public UseCaseModule_ProvideApptentiveUseCaseFactory(
      UseCaseModule module, Provider<Context> contextProvider) {  
    this.module = module;  
    this.contextProvider = contextProvider;
  }

  @Override
  public ApptentiveUseCase get() {  
    // The Context is fetched first, and a null from the module then raises a NullPointerException
    // with the message shown.
    return Preconditions.checkNotNull(
        module.provideApptentiveUseCase(contextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ApptentiveUseCase> create(
      UseCaseModule module, Provider<Context> contextProvider) {  
    return new UseCaseModule_ProvideApptentiveUseCaseFactory(module, contextProvider);
  }
}
