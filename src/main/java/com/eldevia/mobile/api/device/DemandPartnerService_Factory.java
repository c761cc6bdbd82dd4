/*
 * Makes a DemandPartnerService by calling its constructor directly with a DemandPartnerServiceApi
 * from the stored provider, without going through any module method.
 */
package com.eldevia.mobile.api.device;

import com.eldevia.mobile.api.demandpartnerservice.DemandPartnerServiceApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DemandPartnerService_Factory implements Factory<DemandPartnerService> {
  private final Provider<DemandPartnerServiceApi> demandPartnerServiceApiProvider;

  public DemandPartnerService_Factory(Provider<DemandPartnerServiceApi> demandPartnerServiceApiProvider) {  
    this.demandPartnerServiceApiProvider = demandPartnerServiceApiProvider;
  }

  @Override
  public DemandPartnerService get() {  
    // A constructor cannot return null, so no null check is needed. Each get builds a new
    // DemandPartnerService and asks the provider for an API again.
    return new DemandPartnerService(demandPartnerServiceApiProvider.get());
  }

  public static Factory<DemandPartnerService> create(Provider<DemandPartnerServiceApi> demandPartnerServiceApiProvider) {  
    return new DemandPartnerService_Factory(demandPartnerServiceApiProvider);
  }
}
