/*
 * Builds a FileLogRepository for the dependency graph by resolving FileLog, FileLogWriter and
 * FileLogReader from their providers and passing them to the injected constructor.
 */
package com.eldevia.mobile.sdk.events.file;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FileLogRepository_Factory implements Factory<FileLogRepository> {
  private final Provider<FileLog> fileLogProvider;
  private final Provider<FileLogWriter> writerProvider;
  private final Provider<FileLogReader> readerProvider;
  public FileLogRepository_Factory(final Provider<FileLog> fileLogProvider,
      final Provider<FileLogWriter> writerProvider, final Provider<FileLogReader> readerProvider) {
    assert fileLogProvider != null;
    this.fileLogProvider = fileLogProvider;
    assert writerProvider != null;
    this.writerProvider = writerProvider;
    assert readerProvider != null;
    this.readerProvider = readerProvider;
  }
  @Override
  public FileLogRepository get() {

    // Nothing is cached here. Each get creates a new repository and resolves all three providers
    // again, so sharing one instance needs a scoped wrapper around this factory.
    return new FileLogRepository(fileLogProvider.get(), writerProvider.get(), readerProvider.get());
  }

  public static Factory<FileLogRepository> create(final Provider<FileLog> fileLogProvider, final Provider<FileLogWriter> writerProvider, final Provider<FileLogReader> readerProvider) {  
    return new FileLogRepository_Factory(fileLogProvider, writerProvider, readerProvider);
  }
}
