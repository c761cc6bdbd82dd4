/*
 * Dagger Factory for FileLogWriter. It takes a Logger, a Gson and a FileLog from three providers
 * and passes them to FileLogModule.eventLogWriter.
 */
package com.eldevia.mobile.sdk.events.file;

import com.google.gson.Gson;
import com.eldevia.logging.Logger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FileLogModule_EventLogWriterFactory implements Factory<FileLogWriter> {
  private final FileLogModule module;
  private final Provider<Logger> loggerProvider;
  private final Provider<Gson> gsonProvider;
  private final Provider<FileLog> fileLogProvider;

  public FileLogModule_EventLogWriterFactory(
      FileLogModule module,
      Provider<Logger> loggerProvider,
      Provider<Gson> gsonProvider,
      Provider<FileLog> fileLogProvider) {
    // These asserts guard construction only when assertions are enabled in the JVM. Otherwise a
    // null provider shows up later as an exception in get().
    assert module != null;
    this.module = module;
    assert loggerProvider != null;
    this.loggerProvider = loggerProvider;
    assert gsonProvider != null;
    this.gsonProvider = gsonProvider;
    assert fileLogProvider != null;
    this.fileLogProvider = fileLogProvider;
  }

  @Override
  public FileLogWriter get() {
    // Each provider is read once per call, and a null writer from the module fails with this
    // message.
    return Preconditions.checkNotNull(
        module.eventLogWriter(loggerProvider.get(), gsonProvider.get(), fileLogProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<FileLogWriter> create(
      FileLogModule module,
      Provider<Logger> loggerProvider,
      Provider<Gson> gsonProvider,
      Provider<FileLog> fileLogProvider) {
    // Static entry point that passes the module and the three providers straight to the
    // constructor.
    return new FileLogModule_EventLogWriterFactory(
        module, loggerProvider, gsonProvider, fileLogProvider);
  }
}
