/*
 * Supplies a FileLog to the dependency graph by pulling a Context, Logger and AndroidEnvironment
 * from their providers and passing them to FileLogModule.provideFileLog. The static create method
 * builds the factory from the module and the three providers.
 */
package com.eldevia.mobile.sdk.events.file;

import android.content.Context;

import com.eldevia.logging.Logger;
import com.eldevia.mobile.sdk.android.AndroidEnvironment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FileLogModule_ProvideFileLogFactory implements Factory<FileLog> {
  private final FileLogModule module;
  private final Provider<Context> contextProvider;
  private final Provider<Logger> loggerProvider;
  private final Provider<AndroidEnvironment> environmentProvider;
  public FileLogModule_ProvideFileLogFactory(final FileLogModule module,
      final Provider<Context> contextProvider, final Provider<Logger> loggerProvider,
      final Provider<AndroidEnvironment> environmentProvider) {
    // These asserts only run when the JVM has assertions enabled; without them a null provider is
    // stored and fails with a NullPointerException at the first get.
    assert module != null;
    this.module = module;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert loggerProvider != null;
    this.loggerProvider = loggerProvider;
    assert environmentProvider != null;
    this.environmentProvider = environmentProvider;
  }
  @Override
  public FileLog get() {

    // The providers are resolved in parameter order on every call, so whether the same FileLog
    // comes back depends on how each provider and the module are scoped. A null result from the
    // module throws NullPointerException with this message.
    return Preconditions.checkNotNull(module.provideFileLog(contextProvider.get(), loggerProvider.get(), environmentProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<FileLog> create(final FileLogModule module, final Provider<Context> contextProvider, final Provider<Logger> loggerProvider, final Provider<AndroidEnvironment> environmentProvider) {  
    return new FileLogModule_ProvideFileLogFactory(module, contextProvider, loggerProvider, environmentProvider);
  }
}
