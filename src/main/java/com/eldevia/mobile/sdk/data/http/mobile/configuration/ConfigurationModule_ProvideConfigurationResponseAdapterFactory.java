/*
 * Dagger factory that gets the adapter by delegating to ConfigurationModule.
 */
package com.eldevia.mobile.sdk.data.http.mobile.configuration;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ConfigurationModule_ProvideConfigurationResponseAdapterFactory implements Factory<ConfigurationResponseAdapter> {
  private final ConfigurationModule module;

  public ConfigurationModule_ProvideConfigurationResponseAdapterFactory(ConfigurationModule module) {
    this.module = module;
  }

  @Override
  public ConfigurationResponseAdapter get() {
    // Each call runs the module method again and builds a new adapter. A null result makes
    // Preconditions throw a NullPointerException carrying this message.
    return Preconditions.checkNotNull(module.provideConfigurationResponseAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ConfigurationResponseAdapter> create(ConfigurationModule module) {
    return new ConfigurationModule_ProvideConfigurationResponseAdapterFactory(module);
  }
}
