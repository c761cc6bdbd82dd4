/*
 * Supplies WooIntervalProvider instances to Dagger. Each get call passes the Plan repository from
 * its provider to MediaModule.wooIntervalProvider and rejects a null result.
 */
package com.eldevia.mobile.sdk.media;

import com.eldevia.mobile.sdk.data.domain.Plan;
import com.eldevia.mobile.sdk.data.repository.EntityRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MediaModule_WooIntervalProviderFactory implements Factory<WooIntervalProvider> {
  private final MediaModule module;
  
  private final Provider<EntityRepository<Plan>> planRepositoryProvider;
  
  public MediaModule_WooIntervalProviderFactory(MediaModule module, Provider<EntityRepository<Plan>> planRepositoryProvider) {
    assert module != null;
    this.module = module;
    assert planRepositoryProvider != null;
    this.planRepositoryProvider = planRepositoryProvider;
  }
  
  @Override
  public WooIntervalProvider get() {
    // A null return throws a NullPointerException carrying the quoted message.
    return Preconditions.checkNotNull(this.module.wooIntervalProvider(this.planRepositoryProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }
  
  public static Factory<WooIntervalProvider> create(MediaModule module, Provider<EntityRepository<Plan>> planRepositoryProvider) {
    return new MediaModule_WooIntervalProviderFactory(module, planRepositoryProvider);
  }
}
