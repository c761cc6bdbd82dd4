/*
 * Dagger module that exposes the one ConfigurationResponseAdapter as a singleton-scoped binding.
 */
package com.eldevia.mobile.sdk.data.http.mobile.configuration;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

@Module
public class ConfigurationModule {
  @Provides
  @Singleton
  public ConfigurationResponseAdapter provideConfigurationResponseAdapter() {
    return new ConfigurationResponseAdapter();
  }
}
