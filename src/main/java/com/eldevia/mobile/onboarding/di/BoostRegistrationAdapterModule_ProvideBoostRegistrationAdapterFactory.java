/*
 * Returns the TenantRegistrationAdapter made by
 * BoostRegistrationAdapterModule.provideBoostRegistrationAdapter, which takes no arguments, so
 * this factory holds only the module and no providers.
 */
package com.eldevia.mobile.onboarding.di;

import com.eldevia.mobile.onboarding.data.TenantRegistrationAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BoostRegistrationAdapterModule_ProvideBoostRegistrationAdapterFactory
    implements Factory<TenantRegistrationAdapter> {
  private final BoostRegistrationAdapterModule module;

  public BoostRegistrationAdapterModule_ProvideBoostRegistrationAdapterFactory(
      BoostRegistrationAdapterModule module) {
    this.module = module;
  }

  @Override
  public TenantRegistrationAdapter get() {
    // Calls the module method on each get and throws NullPointerException with this message if it
    // returns null.
    return Preconditions.checkNotNull(
        module.provideBoostRegistrationAdapter(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<TenantRegistrationAdapter> create(
      BoostRegistrationAdapterModule module) {
    return new BoostRegistrationAdapterModule_ProvideBoostRegistrationAdapterFactory(module);
  }
}
