/*
 * Dagger Factory for FileEventLog. It builds the log from the repository, adapter and
 * configuration providers, then runs members injection on it. Every call to get() pulls fresh
 * values from those providers and creates a new instance.
 */
package com.eldevia.mobile.sdk.events.file;

import com.eldevia.mobile.sdk.SdkConfiguration;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class FileEventLog_Factory implements Factory<FileEventLog> {
  private final MembersInjector<FileEventLog> membersInjector;
  private final Provider<FileLogRepository> repositoryProvider;
  private final Provider<FileLogAdapter> adapterProvider;
  private final Provider<SdkConfiguration> configurationProvider;

  public FileEventLog_Factory(
      MembersInjector<FileEventLog> membersInjector,
      Provider<FileLogRepository> repositoryProvider,
      Provider<FileLogAdapter> adapterProvider,
      Provider<SdkConfiguration> configurationProvider) {
    // These asserts run only when assertions are enabled in the JVM. With assertions off, a null
    // provider fails later, inside get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
    assert adapterProvider != null;
    this.adapterProvider = adapterProvider;
    assert configurationProvider != null;
    this.configurationProvider = configurationProvider;
  }

  @Override
  public FileEventLog get() {
    // The constructor is called first and members injection second, so injected fields and methods
    // are not yet set while the constructor runs.
    return MembersInjectors.injectMembers(
        membersInjector,
        new FileEventLog(
            repositoryProvider.get(), adapterProvider.get(), configurationProvider.get()));
  }

  /**
   * Static entry point that passes the members injector and the three providers straight to the
   * constructor.
   */
  public static Factory<FileEventLog> create(
      MembersInjector<FileEventLog> membersInjector,
      Provider<FileLogRepository> repositoryProvider,
      Provider<FileLogAdapter> adapterProvider,
      Provider<SdkConfiguration> configurationProvider) {
    return new FileEventLog_Factory(
        membersInjector, repositoryProvider, adapterProvider, configurationProvider);
  }
}
