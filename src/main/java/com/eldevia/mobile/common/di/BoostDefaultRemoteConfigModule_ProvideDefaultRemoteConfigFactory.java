/*
 * Supplies the DefaultRemoteConfig binding from BoostDefaultRemoteConfigModule by calling its
 * no-argument provideDefaultRemoteConfig on every get, with no caching in this class.
 */
package com.eldevia.mobile.common.di;

import com.eldevia.mobile.common.business.DefaultRemoteConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BoostDefaultRemoteConfigModule_ProvideDefaultRemoteConfigFactory
    implements Factory<DefaultRemoteConfig> {
  private final BoostDefaultRemoteConfigModule module;

  public BoostDefaultRemoteConfigModule_ProvideDefaultRemoteConfigFactory(
      BoostDefaultRemoteConfigModule module) {
    this.module = module;
  }

  @Override
  public DefaultRemoteConfig get() {
    // A null from the module method is turned into a NullPointerException with the message below
    // rather than handed on.
    return Preconditions.checkNotNull(
        module.provideDefaultRemoteConfig(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<DefaultRemoteConfig> create(BoostDefaultRemoteConfigModule module) {
    return new BoostDefaultRemoteConfigModule_ProvideDefaultRemoteConfigFactory(module);
  }
}
