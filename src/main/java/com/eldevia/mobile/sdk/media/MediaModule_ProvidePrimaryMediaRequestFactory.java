/*
 * Supplies the primary MediaRequest to Dagger by calling MediaModule.providePrimaryMediaRequest.
 * It passes the AdTargetEntity repository, the Plan repository and AndroidUtils, each taken from
 * its provider. The secondary request factory takes the same three inputs but calls a different
 * module method, so the two requests can come from identical dependencies. Each get call repeats
 * the provider lookups and the module call.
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

public final class MediaModule_ProvidePrimaryMediaRequestFactory implements Factory<MediaRequest> {
  private final MediaModule module;
  
  private final Provider<EntityRepository<AdTargetEntity>> adTargetEntityRepositoryProvider;
  
  private final Provider<EntityRepository<Plan>> planRepositoryProvider;
  
  private final Provider<AndroidUtils> androidUtilsProvider;
  
  /**
   * The asserts reject null arguments only when assertions are enabled at runtime.
   */
  public MediaModule_ProvidePrimaryMediaRequestFactory(MediaModule module, Provider<EntityRepository<AdTargetEntity>> adTargetEntityRepositoryProvider, Provider<EntityRepository<Plan>> planRepositoryProvider, Provider<AndroidUtils> androidUtilsProvider) {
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
    // The repositories are fetched before AndroidUtils, matching the module method's parameter
    // order. A null result throws a NullPointerException with the quoted message.
    return Preconditions.checkNotNull(this.module.providePrimaryMediaRequest(this.adTargetEntityRepositoryProvider.get(), this.planRepositoryProvider.get(), this.androidUtilsProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }
  
  /**
   * Static counterpart of the constructor, used when wiring the factory.
   */
  public static Factory<MediaRequest> create(MediaModule module, Provider<EntityRepository<AdTargetEntity>> adTargetEntityRepositoryProvider, Provider<EntityRepository<Plan>> planRepositoryProvider, Provider<AndroidUtils> androidUtilsProvider) {
    return new MediaModule_ProvidePrimaryMediaRequestFactory(module, adTargetEntityRepositoryProvider, planRepositoryProvider, androidUtilsProvider);
  }
}
