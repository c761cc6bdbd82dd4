/*
 * Dagger factory that gets the media-server adapter from PlanModule.
 */
package com.eldevia.mobile.sdk.data.http.mobile.plan;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PlanModule_ProvideMediaServiceResponseAdapterFactory implements Factory<MediaServiceResponseAdapter> {
  private final PlanModule module;

  public PlanModule_ProvideMediaServiceResponseAdapterFactory(PlanModule module) {
    this.module = module;
  }

  @Override
  public MediaServiceResponseAdapter get() {
    // Each call builds a new adapter through the module. A null result throws a
    // NullPointerException with this message.
    return Preconditions.checkNotNull(module.provideMediaServiceResponseAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MediaServiceResponseAdapter> create(PlanModule module) {
    return new PlanModule_ProvideMediaServiceResponseAdapterFactory(module);
  }
}
