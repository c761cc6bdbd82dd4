/*
 * Makes a DemandPartnerService on each get. It fetches a DemandPartnerServiceApi from its provider
 * and passes it to the module's provideDemandPartnerService method.
 */
package com.eldevia.mobile.api.demandpartnerservice;

import com.eldevia.mobile.api.device.DemandPartnerService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DemandPartnerServiceApiModule_ProvideDemandPartnerServiceFactory implements Factory<DemandPartnerService> {
  private final DemandPartnerServiceApiModule module;
  
  private final Provider<DemandPartnerServiceApi> demandPartnerServiceApiProvider;

  public DemandPartnerServiceApiModule_ProvideDemandPartnerServiceFactory(DemandPartnerServiceApiModule module, Provider<DemandPartnerServiceApi> demandPartnerServiceApiProvider) {  
    this.module = module;
    this.demandPartnerServiceApiProvider = demandPartnerServiceApiProvider;
  }

  @Override
  public DemandPartnerService get() {  
    // If the module returns null, checkNotNull throws a NullPointerException with this message, so
    // callers never get null. Nothing is cached, so every get runs both the provider and the
    // module method again.
    return Preconditions.checkNotNull(module.provideDemandPartnerService(demandPartnerServiceApiProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Same as the constructor. The module and provider are stored without checks and are only used
   * when get is called.
   */
  public static Factory<DemandPartnerService> create(DemandPartnerServiceApiModule module, Provider<DemandPartnerServiceApi> demandPartnerServiceApiProvider) {  
    return new DemandPartnerServiceApiModule_ProvideDemandPartnerServiceFactory(module, demandPartnerServiceApiProvider);
  }
}
