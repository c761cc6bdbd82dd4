/*
 * Supplies the secondary MediaRequest to Dagger through MediaModule.provideSecondaryMediaRequest.
 * Its inputs are the AdTargetEntity repository, the Plan repository and AndroidUtils, the same set
 * the primary request factory uses. Only the module method differs, so any difference between the
 * two requests comes from the module. Every get call looks up the providers again and builds
 * through the module once more.
 */
package com.eldevia.mobile.sdk.media;

import com.eldevia.mobile.sdk.android.AndroidUtils;
import com.eldevia.mobile.sdk.data.domain.AdTargetEntity;
import com.eldevia.mobile.sdk.data.domain.Plan;
import com.eldevia.mobile.sdk.data.repository.EntityRepository;
import com.eldevia.mobile.sdk.media.content.MediaRequest;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MediaModule_ProvideSecondaryMediaRequestFactory implements Factory<MediaRequest> {
  private final MediaModule module;
  
  private final Provider<EntityRepository<AdTargetEntity>> adTargetEntityRepositoryProvider;
  
  private final Provider<EntityRepository<Plan>> planRepositoryProvider;
  
  private final Provider<AndroidUtils> androidUtilsProvider;
  
  /**
   * Null checks here hold only with assertions enabled. A null that slips through fails at get
   * time instead.
   */
  public MediaModule_ProvideSecondaryMediaRequestFactory(MediaModule module, Provider<EntityRepository<AdTargetEntity>> adTargetEntityRepositoryProvider, Provider<EntityRepository<Plan>> planRepositoryProvider, Provider<AndroidUtils> androidUtilsProvider) {
    assert module != null;
    this.module = module;
    assert adTargetEntityRepositoryProvider != null;
    this.adTargetEntityRepositoryProvider = adTargetEntityRepositoryProvider;
    assert planRepositoryProvider != null;
    this.planRepositoryProvider = planRepositoryProvider;
    assert androidUtilsProvider != null;
    this.androidUtilsProvider = androidUtilsProvider;
  }
  
  @Override
  public MediaRequest get() {
    // The arguments are taken in the module method's parameter order. If the module returns null,
    // checkNotNull throws rather than handing null to dependents.
    return Preconditions.checkNotNull(this.module.provideSecondaryMediaRequest(this.adTargetEntityRepositoryProvider.get(), this.planRepositoryProvider.get(), this.androidUtilsProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }
  
  /**
   * Static factory method matching the constructor's signature.
   */
  public static Factory<MediaRequest> create(MediaModule module, Provider<EntityRepository<AdTargetEntity>> adTargetEntityRepositoryProvider, Provider<EntityRepository<Plan>> planRepositoryProvider, Provider<AndroidUtils> androidUtilsProvider) {
    return new MediaModule_ProvideSecondaryMediaRequestFactory(module, adTargetEntityRepositoryProvider, planRepositoryProvider, androidUtilsProvider);
  }
}
