/*
 * Dagger factory for the composite SdkEventLog binding: get() resolves the executor, configuration
 * and logger, then calls EventModule.provideEventProcessor. It throws NullPointerException with a
 * fixed message if the module returns null. It caches nothing itself, so any single-instance
 * behaviour must come from whatever wraps it.
 */
package com.eldevia.mobile.sdk.events;

import com.eldevia.logging.Logger;
import com.eldevia.mobile.sdk.SdkConfiguration;
import com.eldevia.mobile.sdk.common.executor.EldeviaExecutor;
import com.eldevia.mobile.sdk.data.events.SdkEventLog;
import com.eldevia.mobile.sdk.events.file.FileEventLog;
import com.eldevia.mobile.sdk.events.kinesis.KinesisEventLog;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EventModule_ProvideEventProcessorFactory
    implements Factory<SdkEventLog> {
  private final EventModule module;

  /**
   * Kept as a Provider rather than resolved here, so no Kinesis log exists until the module asks
   * for one.
   */
  private final Provider<KinesisEventLog> kinesisEventLogProvider;

  private final Provider<FileEventLog> fileEventLogProvider;

  private final Provider<EldeviaExecutor> executorProvider;

  private final Provider<SdkConfiguration> configurationProvider;

  private final Provider<Logger> loggerProvider;

  /**
   * Stores the module and five Providers; the asserts run only when Java assertions are enabled.
   */
  public EventModule_ProvideEventProcessorFactory(
      EventModule module,
      Provider<KinesisEventLog> kinesisEventLogProvider,
      Provider<FileEventLog> fileEventLogProvider,
      Provider<EldeviaExecutor> executorProvider,
      Provider<SdkConfiguration> configurationProvider,
      Provider<Logger> loggerProvider) {  
    assert module != null;
    this.module = module;
    assert kinesisEventLogProvider != null;
    this.kinesisEventLogProvider = kinesisEventLogProvider;
    assert fileEventLogProvider != null;
    this.fileEventLogProvider = fileEventLogProvider;
    assert executorProvider != null;
    this.executorProvider = executorProvider;
    assert configurationProvider != null;
    this.configurationProvider = configurationProvider;
    assert loggerProvider != null;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public SdkEventLog get() {  
    // The Kinesis and file-log Providers are passed through unresolved, unlike the other three, so
    // the module decides whether to call them; the file log is created only when debug file
    // logging is enabled.
    return Preconditions.checkNotNull(
        module.provideEventProcessor(
            kinesisEventLogProvider,
            fileEventLogProvider,
            executorProvider.get(),
            configurationProvider.get(),
            loggerProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static shorthand for the constructor with the same arguments.
   */
  public static Factory<SdkEventLog> create(
      EventModule module,
      Provider<KinesisEventLog> kinesisEventLogProvider,
      Provider<FileEventLog> fileEventLogProvider,
      Provider<EldeviaExecutor> executorProvider,
      Provider<SdkConfiguration> configurationProvider,
      Provider<Logger> loggerProvider) {  
    return new EventModule_ProvideEventProcessorFactory(
        module,
        kinesisEventLogProvider,
        fileEventLogProvider,
        executorProvider,
        configurationProvider,
        loggerProvider);
  }
}
