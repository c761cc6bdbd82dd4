/*
 * Makes a DemandPartnerServiceApi on each get by passing a Context from ctxProvider to the
 * module's provideDemandServiceApi method.
 */
package com.eldevia.mobile.api.demandpartnerservice;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DemandPartnerServiceApiModule_ProvideDemandServiceApiFactory implements Factory<DemandPartnerServiceApi> {
  private final DemandPartnerServiceApiModule module;
  
  private final Provider<Context> ctxProvider;

  public DemandPartnerServiceApiModule_ProvideDemandServiceApiFactory(DemandPartnerServiceApiModule module, Provider<Context> ctxProvider) {  
    this.module = module;
    this.ctxProvider = ctxProvider;
  }

  @Override
  public DemandPartnerServiceApi get() {  
    // A null from the module becomes a NullPointerException with this message instead of being
    // returned. No result is cached, so each get calls the module again.
    return Preconditions.checkNotNull(module.provideDemandServiceApi(ctxProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<DemandPartnerServiceApi> create(DemandPartnerServiceApiModule module, Provider<Context> ctxProvider) {  
    return new DemandPartnerServiceApiModule_ProvideDemandServiceApiFactory(module, ctxProvider);
  }
}
