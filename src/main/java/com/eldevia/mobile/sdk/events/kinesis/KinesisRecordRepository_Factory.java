/*
 * Builds KinesisRecordRepository instances for the dependency graph. Gson, the configuration
 * repository and the logger are resolved eagerly on each get. The Recorder is passed as a Lazy, so
 * it is only created when the repository first asks for it.
 */
package com.eldevia.mobile.sdk.events.kinesis;

import com.google.gson.Gson;
import com.eldevia.logging.Logger;
import com.eldevia.mobile.sdk.data.domain.Configuration;
import com.eldevia.mobile.sdk.data.repository.EntityRepository;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class KinesisRecordRepository_Factory implements Factory<KinesisRecordRepository> {
  /**
   * Kept as a Provider rather than a value, so it can be wrapped in a new Lazy for each
   * repository.
   */
  private final Provider<Recorder> recorderProvider;
  private final Provider<Gson> gsonProvider;
  private final Provider<EntityRepository<Configuration>> configurationRepositoryProvider;
  private final Provider<Logger> loggerProvider;
  public KinesisRecordRepository_Factory(final Provider<Recorder> recorderProvider,
      final Provider<Gson> gsonProvider,
      final Provider<EntityRepository<Configuration>> configurationRepositoryProvider,
      final Provider<Logger> loggerProvider) {
    assert recorderProvider != null;
    this.recorderProvider = recorderProvider;
    assert gsonProvider != null;
    this.gsonProvider = gsonProvider;
    assert configurationRepositoryProvider != null;
    this.configurationRepositoryProvider = configurationRepositoryProvider;
    assert loggerProvider != null;
    this.loggerProvider = loggerProvider;
  }
  @Override
  public KinesisRecordRepository get() {

    // DoubleCheck.lazy memoizes the result. The first Lazy.get resolves the Recorder provider
    // under double-checked locking, and later calls return the same object. Each repository gets
    // its own Lazy.
    return new KinesisRecordRepository(DoubleCheck.lazy(recorderProvider), gsonProvider.get(), configurationRepositoryProvider.get(), loggerProvider.get());
  }

  public static Factory<KinesisRecordRepository> create(final Provider<Recorder> recorderProvider, final Provider<Gson> gsonProvider, final Provider<EntityRepository<Configuration>> configurationRepositoryProvider, final Provider<Logger> loggerProvider) {  
    return new KinesisRecordRepository_Factory(recorderProvider, gsonProvider, configurationRepositoryProvider, loggerProvider);
  }
}
