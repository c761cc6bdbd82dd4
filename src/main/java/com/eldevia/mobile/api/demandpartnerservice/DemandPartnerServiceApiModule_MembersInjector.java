/*
 * Prepares a DemandPartnerServiceApiModule by calling its provideDemandServiceApi method with a
 * Context from the stored provider, instead of setting any fields.
 */
package com.eldevia.mobile.api.demandpartnerservice;

import android.content.Context;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DemandPartnerServiceApiModule_MembersInjector implements MembersInjector<DemandPartnerServiceApiModule> {
  private final Provider<Context> ctxProvider;

  public DemandPartnerServiceApiModule_MembersInjector(Provider<Context> ctxProvider) {  
    this.ctxProvider = ctxProvider;
  }

  public static MembersInjector<DemandPartnerServiceApiModule> create(Provider<Context> ctxProvider) {  
      return new DemandPartnerServiceApiModule_MembersInjector(ctxProvider);
  }

  @Override
  public void injectMembers(DemandPartnerServiceApiModule instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }  
    // The DemandPartnerServiceApi this returns is not kept. Each injection asks ctxProvider for a
    // Context again.
    instance.provideDemandServiceApi(ctxProvider.get());
  }
}
