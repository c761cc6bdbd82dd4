/*
 * Supplies MediaServerRequestAdapter instances to Dagger. Each get call passes the
 * ActivationEntity repository and AndroidUtils, read from their providers, to
 * MediaModule.provideMediaServerRequestAdapter. No result is kept between calls.
 */
package com.eldevia.mobile.sdk.media;

import com.eldevia.mobile.sdk.android.AndroidUtils;
import com.eldevia.mobile.sdk.data.domain.ActivationEntity;
import com.eldevia.mobile.sdk.data.repository.EntityRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MediaModule_ProvidesMediaServerRequestAdapterFactory implements Factory<MediaServerRequestAdapter> {
  private final MediaModule module;
  
  private final Provider<EntityRepository<ActivationEntity>> activationEntityRepositoryProvider;
  
  private final Provider<AndroidUtils> androidUtilsProvider;
  
  /**
   * The asserts take effect only when assertions are enabled. Otherwise a null provider fails at
   * the first get.
   */
  public MediaModule_ProvidesMediaServerRequestAdapterFactory(MediaModule module, Provider<EntityRepository<ActivationEntity>> activationEntityRepositoryProvider, Provider<AndroidUtils> androidUtilsProvider) {
    assert module != null;
    this.module = module;
    assert activationEntityRepositoryProvider != null;
    this.activationEntityRepositoryProvider = activationEntityRepositoryProvider;
    assert androidUtilsProvider != null;
    this.androidUtilsProvider = androidUtilsProvider;
  }
  
  @Override
  public MediaServerRequestAdapter get() {
    // The repository comes before AndroidUtils in the call. A null adapter from the module raises
    // a NullPointerException with the quoted message.
    return Preconditions.checkNotNull(this.module.provideMediaServerRequestAdapter(this.activationEntityRepositoryProvider.get(), this.androidUtilsProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }
  
  public static Factory<MediaServerRequestAdapter> create(MediaModule module, Provider<EntityRepository<ActivationEntity>> activationEntityRepositoryProvider, Provider<AndroidUtils> androidUtilsProvider) {
    return new MediaModule_ProvidesMediaServerRequestAdapterFactory(module, activationEntityRepositoryProvider, androidUtilsProvider);
  }
}
