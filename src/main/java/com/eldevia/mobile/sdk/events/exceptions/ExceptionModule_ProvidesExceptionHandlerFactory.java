/*
 * Dagger Factory that produces an ExceptionHandler by calling
 * ExceptionModule.providesExceptionHandler with a Logger taken from its provider.
 */
package com.eldevia.mobile.sdk.events.exceptions;

import com.eldevia.logging.Logger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ExceptionModule_ProvidesExceptionHandlerFactory implements Factory<ExceptionHandler> {
  private final ExceptionModule module;
  private final Provider<Logger> loggerProvider;

  public ExceptionModule_ProvidesExceptionHandlerFactory(
      ExceptionModule module, Provider<Logger> loggerProvider) {
    // These asserts run only when assertions are enabled in the JVM; otherwise null arguments go
    // unchecked until get() is called.
    assert module != null;
    this.module = module;
    assert loggerProvider != null;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public ExceptionHandler get() {
    // Each call asks the module for a new handler, and a null result fails with this message
    // instead of being returned.
    return Preconditions.checkNotNull(
        module.providesExceptionHandler(loggerProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static entry point that wraps the module and the logger provider in a new factory.
   */
  public static Factory<ExceptionHandler> create(
      ExceptionModule module, Provider<Logger> loggerProvider) {
    return new ExceptionModule_ProvidesExceptionHandlerFactory(module, loggerProvider);
  }
}
