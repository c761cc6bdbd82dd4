/*
 * Dagger Factory that yields an OfferDetailUrlProcessor by calling the module's no-argument
 * provideOfferDetailUrlProcessor each time get() is invoked.
 */
package com.eldevia.mobile.onboarding.di;

import com.eldevia.mobile.registered.business.OfferDetailUrlProcessor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UseCaseModule_ProvideOfferDetailUrlProcessorFactory implements Factory<OfferDetailUrlProcessor> {
  private final UseCaseModule module;

  public UseCaseModule_ProvideOfferDetailUrlProcessorFactory(UseCaseModule module) {  
    this.module = module;
  }

  @Override
  public OfferDetailUrlProcessor get() {  
    // checkNotNull makes a null module result fail with a NullPointerException carrying this
    // message, so consumers never see null.
    return Preconditions.checkNotNull(
        module.provideOfferDetailUrlProcessor(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<OfferDetailUrlProcessor> create(UseCaseModule module) {  
    return new UseCaseModule_ProvideOfferDetailUrlProcessorFactory(module);
  }
}
