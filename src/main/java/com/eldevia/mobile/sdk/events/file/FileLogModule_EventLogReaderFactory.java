/*
 * Dagger Factory for FileLogReader. It passes a Logger and a FileLog from its providers to
 * FileLogModule.eventLogReader.
 */
package com.eldevia.mobile.sdk.events.file;

import com.eldevia.logging.Logger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FileLogModule_EventLogReaderFactory implements Factory<FileLogReader> {
  private final FileLogModule module;
  private final Provider<Logger> loggerProvider;
  private final Provider<FileLog> fileLogProvider;

  public FileLogModule_EventLogReaderFactory(
      FileLogModule module, Provider<Logger> loggerProvider, Provider<FileLog> fileLogProvider) {
    // These asserts run only when assertions are enabled in the JVM.
    assert module != null;
    this.module = module;
    assert loggerProvider != null;
    this.loggerProvider = loggerProvider;
    assert fileLogProvider != null;
    this.fileLogProvider = fileLogProvider;
  }

  @Override
  public FileLogReader get() {
    // A null from the module fails here with this message instead of being returned.
    return Preconditions.checkNotNull(
        module.eventLogReader(loggerProvider.get(), fileLogProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static entry point that wraps the module and both providers in a new factory.
   */
  public static Factory<FileLogReader> create(
      FileLogModule module, Provider<Logger> loggerProvider, Provider<FileLog> fileLogProvider) {
    return new FileLogModule_EventLogReaderFactory(module, loggerProvider, fileLogProvider);
  }
}
