/*
 * Creates KinesisEventLog instances for the dependency graph. get resolves the repository, adapter
 * factory, logger and configuration from their providers and calls the injected constructor with
 * them. It then hands the new object to the members injector, so any injected fields or methods
 * are filled in before it is returned.
 */
package com.eldevia.mobile.sdk.events.kinesis;

import com.eldevia.logging.Logger;
import com.eldevia.mobile.sdk.SdkConfiguration;
import com.eldevia.mobile.sdk.events.kinesis.adapter.KinesisRecordAdapterFactory;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class KinesisEventLog_Factory implements Factory<KinesisEventLog> {
  private final MembersInjector<KinesisEventLog> membersInjector;
  private final Provider<KinesisRecordRepository> repositoryProvider;
  private final Provider<KinesisRecordAdapterFactory> adapterFactoryProvider;
  private final Provider<Logger> loggerProvider;
  private final Provider<SdkConfiguration> configurationProvider;
  public KinesisEventLog_Factory(final MembersInjector<KinesisEventLog> membersInjector,
      final Provider<KinesisRecordRepository> repositoryProvider,
      final Provider<KinesisRecordAdapterFactory> adapterFactoryProvider,
      final Provider<Logger> loggerProvider,
      final Provider<SdkConfiguration> configurationProvider) {
    // These asserts only fire when assertions are enabled. Otherwise a null argument is kept and
    // surfaces as a NullPointerException on the first get.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
    assert adapterFactoryProvider != null;
    this.adapterFactoryProvider = adapterFactoryProvider;
    assert loggerProvider != null;
    this.loggerProvider = loggerProvider;
    assert configurationProvider != null;
    this.configurationProvider = configurationProvider;
  }
  @Override
  public KinesisEventLog get() {

    // The constructor runs first and member injection second, so injected members are not yet set
    // while the constructor runs. Each call builds a fresh instance.
    return MembersInjectors.injectMembers(membersInjector, new KinesisEventLog(repositoryProvider.get(), adapterFactoryProvider.get(), loggerProvider.get(), configurationProvider.get()));
  }

  public static Factory<KinesisEventLog> create(final MembersInjector<KinesisEventLog> membersInjector, final Provider<KinesisRecordRepository> repositoryProvider, final Provider<KinesisRecordAdapterFactory> adapterFactoryProvider, final Provider<Logger> loggerProvider, final Provider<SdkConfiguration> configurationProvider) {  
    return new KinesisEventLog_Factory(membersInjector, repositoryProvider, adapterFactoryProvider, loggerProvider, configurationProvider);
  }
}
