/*
 * Dagger factory for PlanResponseAdapter. It resolves the media-server adapter through its
 * Provider and then calls the module.
 */
package com.eldevia.mobile.sdk.data.http.mobile.plan;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PlanModule_ProvidePlanResponseAdapterFactory implements Factory<PlanResponseAdapter> {
  private final PlanModule module;
  private final Provider<MediaServiceResponseAdapter> mediaServiceResponseAdapterProvider;

  public PlanModule_ProvidePlanResponseAdapterFactory(PlanModule module, Provider<MediaServiceResponseAdapter> mediaServiceResponseAdapterProvider) {
    this.module = module;
    this.mediaServiceResponseAdapterProvider = mediaServiceResponseAdapterProvider;
  }

  @Override
  public PlanResponseAdapter get() {
    // The provider is asked on every get(), so the instance it returns depends on how that
    // provider is scoped.
    return Preconditions.checkNotNull(module.providePlanResponseAdapter(mediaServiceResponseAdapterProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static entry point, so the graph can build the factory without calling the constructor
   * directly.
   */
  public static Factory<PlanResponseAdapter> create(PlanModule module, Provider<MediaServiceResponseAdapter> mediaServiceResponseAdapterProvider) {
    return new PlanModule_ProvidePlanResponseAdapterFactory(module, mediaServiceResponseAdapterProvider);
  }
}
