/*
 * Supplies a DefaultRemoteConfig from DefaultDefaultRemoteConfigModule. It binds the same type as
 * the Boost module's factory but calls a different no-argument module method on every get.
 */
package com.eldevia.mobile.common.di;

import com.eldevia.mobile.common.business.DefaultRemoteConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DefaultDefaultRemoteConfigModule_ProvideDefaultDefaultRemoteConfigFactory
    implements Factory<DefaultRemoteConfig> {
  private final DefaultDefaultRemoteConfigModule module;

  public DefaultDefaultRemoteConfigModule_ProvideDefaultDefaultRemoteConfigFactory(
      DefaultDefaultRemoteConfigModule module) {
    this.module = module;
  }

  @Override
  public DefaultRemoteConfig get() {
    // A null from the module becomes a NullPointerException with the message below instead of
    // being returned.
    return Preconditions.checkNotNull(
        module.provideDefaultDefaultRemoteConfig(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<DefaultRemoteConfig> create(DefaultDefaultRemoteConfigModule module) {
    return new DefaultDefaultRemoteConfigModule_ProvideDefaultDefaultRemoteConfigFactory(module);
  }
}
