/*
 * Supplies the Recorder binding by resolving five dependencies from their providers and passing
 * them to KinesisModule.provideRecorder. The factory keeps no instance of its own: every get
 * resolves all the providers and calls the module method again. Keeping one shared recorder
 * therefore depends on scoping applied outside this class.
 */
package com.eldevia.mobile.sdk.events.kinesis;

import android.content.Context;

import com.eldevia.logging.Logger;
import com.eldevia.mobile.sdk.data.domain.Configuration;
import com.eldevia.mobile.sdk.data.domain.KinesisFileRecordActivityEntity;
import com.eldevia.mobile.sdk.data.repository.EntityRepository;
import com.eldevia.mobile.sdk.events.exceptions.ExceptionHandler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class KinesisModule_ProvideRecorderFactory implements Factory<Recorder> {
  private final KinesisModule module;
  private final Provider<Context> contextProvider;
  /**
   * This provider yields the repository itself, and provideRecorder reads the Configuration from
   * it when the recorder is built.
   */
  private final Provider<EntityRepository<Configuration>> configurationRepositoryProvider;
  private final Provider<Logger> loggerProvider;
  private final Provider<EntityRepository<KinesisFileRecordActivityEntity>> fileRecordRepositoryProvider;
  private final Provider<ExceptionHandler> exceptionHandlerProvider;
  /**
   * The parameter order mirrors provideRecorder, so a dependency added there needs a provider
   * added here in the same position.
   */
  public KinesisModule_ProvideRecorderFactory(final KinesisModule module,
      final Provider<Context> contextProvider,
      final Provider<EntityRepository<Configuration>> configurationRepositoryProvider,
      final Provider<Logger> loggerProvider,
      final Provider<EntityRepository<KinesisFileRecordActivityEntity>> fileRecordRepositoryProvider,
      final Provider<ExceptionHandler> exceptionHandlerProvider) {
    // These asserts run only when assertions are enabled. Without them a null provider is stored
    // and fails with a NullPointerException at get.
    assert module != null;
    this.module = module;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert configurationRepositoryProvider != null;
    this.configurationRepositoryProvider = configurationRepositoryProvider;
    assert loggerProvider != null;
    this.loggerProvider = loggerProvider;
    assert fileRecordRepositoryProvider != null;
    this.fileRecordRepositoryProvider = fileRecordRepositoryProvider;
    assert exceptionHandlerProvider != null;
    this.exceptionHandlerProvider = exceptionHandlerProvider;
  }
  @Override
  public Recorder get() {

    // A null from the module is rejected with NullPointerException and this message, so callers
    // never receive a null Recorder.
    return Preconditions.checkNotNull(module.provideRecorder(contextProvider.get(), configurationRepositoryProvider.get(), loggerProvider.get(), fileRecordRepositoryProvider.get(), exceptionHandlerProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Recorder> create(final KinesisModule module, final Provider<Context> contextProvider, final Provider<EntityRepository<Configuration>> configurationRepositoryProvider, final Provider<Logger> loggerProvider, final Provider<EntityRepository<KinesisFileRecordActivityEntity>> fileRecordRepositoryProvider, final Provider<ExceptionHandler> exceptionHandlerProvider) {  
    return new KinesisModule_ProvideRecorderFactory(module, contextProvider, configurationRepositoryProvider, loggerProvider, fileRecordRepositoryProvider, exceptionHandlerProvider);
  }
}
