/*
 * Injects an SdkAdTargetProfileService and a Storage into a ProfileEditUseCase. Both providers are
 * held from construction and called each time injectMembers runs on a non-null instance.
 */
package com.eldevia.mobile.registered.business;

import com.eldevia.mobile.common.data.SdkAdTargetProfileService;
import com.eldevia.mobile.common.data.Storage;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProfileEditUseCase_MembersInjector implements MembersInjector<ProfileEditUseCase> {
  /**
   * Supplies the ad target profile service, which the use case receives under the field name
   * adSetupComponent.
   */
  private final Provider<SdkAdTargetProfileService> adSetupComponentProvider;

  private final Provider<Storage> storageProvider;

  public ProfileEditUseCase_MembersInjector(
      Provider<SdkAdTargetProfileService> adSetupComponentProvider,
      Provider<Storage> storageProvider) {  
    this.adSetupComponentProvider = adSetupComponentProvider;
    this.storageProvider = storageProvider;
  }

  public static MembersInjector<ProfileEditUseCase> create(
      Provider<SdkAdTargetProfileService> adSetupComponentProvider,
      Provider<Storage> storageProvider) {  
    return new ProfileEditUseCase_MembersInjector(adSetupComponentProvider, storageProvider);
  }

  @Override
  public void injectMembers(ProfileEditUseCase instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Both fields must stay non-private and accessible from this package because they are written
    // directly rather than through setters.
    instance.adSetupComponent = adSetupComponentProvider.get();
    instance.storage = storageProvider.get();
  }
}
