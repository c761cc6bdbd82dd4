/*
 * Dagger factory that produces the HeartbeatClient by delegating to
 * MobileApiModule.provideDeviceInformationService. It keeps the module and six providers, resolves
 * every provider only when get() runs, and passes their values in that method's parameter order.
 * Preconditions.checkNotNull turns a null return into a NullPointerException with a fixed message.
 * As a result, a returned client is never null; it is either the no-op or the real implementation.
 */
package com.eldevia.mobile.sdk.data.http.mobile;

import com.google.gson.Gson;
import com.eldevia.logging.Logger;
import com.eldevia.mobile.sdk.data.domain.AuthTokenEntity;
import com.eldevia.mobile.sdk.data.events.SdkEventLog;
import com.eldevia.mobile.sdk.data.http.HttpCallExecutor;
import com.eldevia.mobile.sdk.data.http.mobile.heartbeat.HeartbeatClient;
import com.eldevia.mobile.sdk.data.repository.EntityRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class MobileApiModule_ProvideDeviceInformationServiceFactory
    implements Factory<HeartbeatClient> {
  private final MobileApiModule module;
  private final Provider<Logger> loggerProvider;
  private final Provider<Gson> gsonProvider;
  private final Provider<HttpCallExecutor> executorProvider;
  private final Provider<EntityRepository<AuthTokenEntity>> authTokenRepositoryProvider;
  private final Provider<OkHttpClient> httpClientProvider;
  private final Provider<SdkEventLog> sdkEventLogProvider;

  public MobileApiModule_ProvideDeviceInformationServiceFactory(
      MobileApiModule module,
      Provider<Logger> loggerProvider,
      Provider<Gson> gsonProvider,
      Provider<HttpCallExecutor> executorProvider,
      Provider<EntityRepository<AuthTokenEntity>> authTokenRepositoryProvider,
      Provider<OkHttpClient> httpClientProvider,
      Provider<SdkEventLog> sdkEventLogProvider) {
    this.module = module;
    this.loggerProvider = loggerProvider;
    this.gsonProvider = gsonProvider;
    this.executorProvider = executorProvider;
    this.authTokenRepositoryProvider = authTokenRepositoryProvider;
    this.httpClientProvider = httpClientProvider;
    this.sdkEventLogProvider = sdkEventLogProvider;
  }

  @Override
  public HeartbeatClient get() {
    return Preconditions.checkNotNull(
        module.provideDeviceInformationService(
            loggerProvider.get(),
            gsonProvider.get(),
            executorProvider.get(),
            authTokenRepositoryProvider.get(),
            httpClientProvider.get(),
            sdkEventLogProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static factory that only forwards to the constructor, with the module first and the providers
   * in the same order.
   */
  public static Factory<HeartbeatClient> create(
      MobileApiModule module,
      Provider<Logger> loggerProvider,
      Provider<Gson> gsonProvider,
      Provider<HttpCallExecutor> executorProvider,
      Provider<EntityRepository<AuthTokenEntity>> authTokenRepositoryProvider,
      Provider<OkHttpClient> httpClientProvider,
      Provider<SdkEventLog> sdkEventLogProvider) {
    return new MobileApiModule_ProvideDeviceInformationServiceFactory(
        module,
        loggerProvider,
        gsonProvider,
        executorProvider,
        authTokenRepositoryProvider,
        httpClientProvider,
        sdkEventLogProvider);
  }
}
