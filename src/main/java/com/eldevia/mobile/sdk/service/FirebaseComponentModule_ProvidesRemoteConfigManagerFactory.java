/*
 * Dagger factory for the RemoteConfigManager binding. Its get method pulls the event log, logger
 * and repository from their providers and hands them to providesRemoteConfigManager. A null result
 * is rejected with a NullPointerException.
 */
package com.eldevia.mobile.sdk.service;

import com.eldevia.logging.Logger;
import com.eldevia.mobile.sdk.data.events.SdkEventLog;
import com.eldevia.mobile.sdk.notifications.firebase.RemoteConfigRepository;
import com.eldevia.mobile.sdk.remoteconfig.RemoteConfigManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FirebaseComponentModule_ProvidesRemoteConfigManagerFactory implements Factory<RemoteConfigManager> {
  /**
   * The static block fixes this at true, so the constructor's null checks never run, and a null
   * provider surfaces only as an error inside get.
   */
  private static final boolean assertionsDisabled;
  private final FirebaseComponentModule module;
  private final Provider<SdkEventLog> eventLogProvider;
  private final Provider<Logger> loggerProvider;
  /**
   * Supplies whatever RemoteConfigRepository the graph binds, and the module passes it on as the
   * manager's repository.
   */
  private final Provider<RemoteConfigRepository> repositoryProvider;

  static {
    assertionsDisabled = true;
  }

  public FirebaseComponentModule_ProvidesRemoteConfigManagerFactory(FirebaseComponentModule module, Provider<SdkEventLog> eventLogProvider, Provider<Logger> loggerProvider, Provider<RemoteConfigRepository> repositoryProvider) {
    if (!assertionsDisabled && module == null) {
      throw new AssertionError();
    }
    this.module = module;
    if (!assertionsDisabled && eventLogProvider == null) {
      throw new AssertionError();
    }
    this.eventLogProvider = eventLogProvider;
    if (!assertionsDisabled && loggerProvider == null) {
      throw new AssertionError();
    }
    this.loggerProvider = loggerProvider;
    if (!assertionsDisabled && repositoryProvider == null) {
      throw new AssertionError();
    }
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public RemoteConfigManager get() {
    // Arguments are pulled in the module's parameter order: event log, logger, repository. Each
    // get call makes the module construct a new RemoteConfigManagerImpl.
    return Preconditions.checkNotNull(this.module.providesRemoteConfigManager(this.eventLogProvider.get(), this.loggerProvider.get(), this.repositoryProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RemoteConfigManager> create(FirebaseComponentModule module, Provider<SdkEventLog> eventLogProvider, Provider<Logger> loggerProvider, Provider<RemoteConfigRepository> repositoryProvider) {
    return new FirebaseComponentModule_ProvidesRemoteConfigManagerFactory(module, eventLogProvider, loggerProvider, repositoryProvider);
  }
}
