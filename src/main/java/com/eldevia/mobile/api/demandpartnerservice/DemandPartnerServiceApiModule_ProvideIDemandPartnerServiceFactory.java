/*
 * Makes the IDemandPartnerService interface type from a DemandPartnerServiceApi. It calls the
 * module's provideIDemandPartnerService method, which is separate from the method that makes the
 * concrete DemandPartnerService.
 */
package com.eldevia.mobile.api.demandpartnerservice;

import com.eldevia.mobile.api.device.IDemandPartnerService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DemandPartnerServiceApiModule_ProvideIDemandPartnerServiceFactory implements Factory<IDemandPartnerService> {
  private final DemandPartnerServiceApiModule module;
  
  private final Provider<DemandPartnerServiceApi> demandPartnerServiceApiProvider;

  public DemandPartnerServiceApiModule_ProvideIDemandPartnerServiceFactory(DemandPartnerServiceApiModule module, Provider<DemandPartnerServiceApi> demandPartnerServiceApiProvider) {  
    this.module = module;
    this.demandPartnerServiceApiProvider = demandPartnerServiceApiProvider;
  }

  @Override
  public IDemandPartnerService get() {  
    // The API is fetched from its provider first and then passed to the module. A null result
    // throws a NullPointerException with this message. Two get calls run the module twice and may
    // return different objects.
    return Preconditions.checkNotNull(module.provideIDemandPartnerService(demandPartnerServiceApiProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static shortcut for the constructor. It stores the module and provider as given, without
   * checking them.
   */
  public static Factory<IDemandPartnerService> create(DemandPartnerServiceApiModule module, Provider<DemandPartnerServiceApi> demandPartnerServiceApiProvider) {  
    return new DemandPartnerServiceApiModule_ProvideIDemandPartnerServiceFactory(module, demandPartnerServiceApiProvider);
  }
}
