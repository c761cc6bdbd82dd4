/*
 * Holds one provider of SdkAdPauseService. On each injectMembers call it rejects a null target,
 * then stores the provider's current value into the AdPauseUseCase's adPauseComponent field.
 */
package com.eldevia.mobile.registered.business;

import com.eldevia.mobile.common.data.SdkAdPauseService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AdPauseUseCase_MembersInjector implements MembersInjector<AdPauseUseCase> {
  private final Provider<SdkAdPauseService> adPauseComponentProvider;

  public AdPauseUseCase_MembersInjector(Provider<SdkAdPauseService> adPauseComponentProvider) {  
    this.adPauseComponentProvider = adPauseComponentProvider;
  }

  public static MembersInjector<AdPauseUseCase> create(Provider<SdkAdPauseService> adPauseComponentProvider) {  
    return new AdPauseUseCase_MembersInjector(adPauseComponentProvider);
  }

  @Override
  public void injectMembers(AdPauseUseCase instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The field name differs from the service type; code inside AdPauseUseCase reaches the service
    // through adPauseComponent.
    instance.adPauseComponent = adPauseComponentProvider.get();
  }
}
