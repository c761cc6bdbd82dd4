/*
 * Dagger factory for the SnapshotAwarenessEventService binding: get() resolves the permission,
 * event log, configuration, logger and GoogleApiClient Providers, in that order. It passes the
 * values to EventModule.provideSnapshotAwarenessEventService, which picks the real or no-op
 * service from the configuration flag. Nothing is cached, so every get() returns a service built
 * for that call. A null result raises NullPointerException with a fixed message.
 */
package com.eldevia.mobile.sdk.events;

import com.google.android.gms.common.api.GoogleApiClient;
import com.eldevia.logging.Logger;
import com.eldevia.mobile.sdk.SdkConfiguration;
import com.eldevia.mobile.sdk.data.events.SdkEventLog;
import com.eldevia.mobile.sdk.data.util.Permission;
import com.eldevia.mobile.sdk.events.awareness.SnapshotAwarenessEventService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EventModule_ProvideSnapshotAwarenessEventServiceFactory
    implements Factory<SnapshotAwarenessEventService> {
  private final EventModule module;

  private final Provider<Permission> permissionProvider;

  private final Provider<SdkEventLog> sdkEventLogProvider;

  private final Provider<SdkConfiguration> configurationProvider;

  private final Provider<Logger> loggerProvider;

  /**
   * Resolved on every get(), whatever the configuration, because the module method takes the
   * client as a plain parameter.
   */
  private final Provider<GoogleApiClient> googleApiClientProvider;

  public EventModule_ProvideSnapshotAwarenessEventServiceFactory(
      EventModule module,
      Provider<Permission> permissionProvider,
      Provider<SdkEventLog> sdkEventLogProvider,
      Provider<SdkConfiguration> configurationProvider,
      Provider<Logger> loggerProvider,
      Provider<GoogleApiClient> googleApiClientProvider) {  
    // The asserts run only when Java assertions are enabled; without them a null Provider surfaces
    // as a NullPointerException in get().
    assert module != null;
    this.module = module;
    assert permissionProvider != null;
    this.permissionProvider = permissionProvider;
    assert sdkEventLogProvider != null;
    this.sdkEventLogProvider = sdkEventLogProvider;
    assert configurationProvider != null;
    this.configurationProvider = configurationProvider;
    assert loggerProvider != null;
    this.loggerProvider = loggerProvider;
    assert googleApiClientProvider != null;
    this.googleApiClientProvider = googleApiClientProvider;
  }

  @Override
  public SnapshotAwarenessEventService get() {  
    // All five Providers are resolved before the module checks the configuration, so a
    // GoogleApiClient, a permission and an event log are obtained even when the no-op service,
    // which uses only the logger, is returned.
    return Preconditions.checkNotNull(
        module.provideSnapshotAwarenessEventService(
            permissionProvider.get(),
            sdkEventLogProvider.get(),
            configurationProvider.get(),
            loggerProvider.get(),
            googleApiClientProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SnapshotAwarenessEventService> create(
      EventModule module,
      Provider<Permission> permissionProvider,
      Provider<SdkEventLog> sdkEventLogProvider,
      Provider<SdkConfiguration> configurationProvider,
      Provider<Logger> loggerProvider,
      Provider<GoogleApiClient> googleApiClientProvider) {  
    return new EventModule_ProvideSnapshotAwarenessEventServiceFactory(
        module,
        permissionProvider,
        sdkEventLogProvider,
        configurationProvider,
        loggerProvider,
        googleApiClientProvider);
  }
}
