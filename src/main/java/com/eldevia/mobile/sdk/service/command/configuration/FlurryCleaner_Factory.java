/*
 * Creates FlurryCleaner from a logger provider and builds a new instance on each get(). The assert
 * rejects a null provider only when assertions are enabled.
 */
package com.eldevia.mobile.sdk.service.command.configuration;

import com.eldevia.logging.Logger;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FlurryCleaner_Factory implements Factory<FlurryCleaner> {
  private final Provider<Logger> loggerProvider;

  public FlurryCleaner_Factory(Provider<Logger> loggerProvider) {  
    assert loggerProvider != null;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public FlurryCleaner get() {  
    return new FlurryCleaner(loggerProvider.get());
  }

  public static Factory<FlurryCleaner> create(Provider<Logger> loggerProvider) {  
    return new FlurryCleaner_Factory(loggerProvider);
  }
}
