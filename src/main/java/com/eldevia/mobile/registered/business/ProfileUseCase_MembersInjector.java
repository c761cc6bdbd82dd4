/*
 * Fills a ProfileUseCase with five dependencies: an Android Context, the ad target profile
 * service, storage, a feature toggle and a date formatter. ProfileUseCase_Factory takes a
 * MembersInjector<ProfileUseCase>, which this class implements, and runs it on each instance it
 * constructs.
 */
package com.eldevia.mobile.registered.business;

import android.content.Context;

import com.eldevia.mobile.common.business.FeatureToggle;
import com.eldevia.mobile.common.data.SdkAdTargetProfileService;
import com.eldevia.mobile.common.data.Storage;
import com.eldevia.mobile.common.presentation.DateFormatter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProfileUseCase_MembersInjector implements MembersInjector<ProfileUseCase> {
  private final Provider<Context> ctxProvider;

  /**
   * Provides the ad target profile service stored in the field adSetupComponent.
   */
  private final Provider<SdkAdTargetProfileService> adSetupComponentProvider;

  private final Provider<Storage> storageProvider;

  private final Provider<FeatureToggle> featureToggleProvider;

  private final Provider<DateFormatter> dateFormatterProvider;

  /**
   * The five providers are only stored here; none is called until injectMembers.
   */
  public ProfileUseCase_MembersInjector(
      Provider<Context> ctxProvider,
      Provider<SdkAdTargetProfileService> adSetupComponentProvider,
      Provider<Storage> storageProvider,
      Provider<FeatureToggle> featureToggleProvider,
      Provider<DateFormatter> dateFormatterProvider) {  
    this.ctxProvider = ctxProvider;
    this.adSetupComponentProvider = adSetupComponentProvider;
    this.storageProvider = storageProvider;
    this.featureToggleProvider = featureToggleProvider;
    this.dateFormatterProvider = dateFormatterProvider;
  }

  public static MembersInjector<ProfileUseCase> create(
      Provider<Context> ctxProvider,
      Provider<SdkAdTargetProfileService> adSetupComponentProvider,
      Provider<Storage> storageProvider,
      Provider<FeatureToggle> featureToggleProvider,
      Provider<DateFormatter> dateFormatterProvider) {  
    return new ProfileUseCase_MembersInjector(ctxProvider, adSetupComponentProvider, storageProvider, featureToggleProvider, dateFormatterProvider);
  }

  @Override
  public void injectMembers(ProfileUseCase instance) {  
    // A null instance fails fast with a NullPointerException before any provider is asked for a
    // value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are set in declaration order, from ctx to dateFormatter. A throwing provider leaves
    // every field after it unchanged.
    instance.ctx = ctxProvider.get();
    instance.adSetupComponent = adSetupComponentProvider.get();
    instance.storage = storageProvider.get();
    instance.featureToggle = featureToggleProvider.get();
    instance.dateFormatter = dateFormatterProvider.get();
  }
}
