/*
 * Fills the four injectable fields of a DiagnosticsUseCase from Dagger providers: the diagnostics
 * mode, the SDK health service, the OkHttp client factory and the analytics storage. The providers
 * are fixed at construction, either through the public constructor or through the static create
 * that only forwards to it. Each injectMembers call asks every provider for a get() result, so
 * whether instances share objects depends on how each provider is scoped.
 */
package com.eldevia.mobile.diagnostics.business;

import com.eldevia.mobile.common.data.AnalyticsStorage;
import com.eldevia.mobile.common.data.OkHttpClientFactory;
import com.eldevia.mobile.common.data.SdkHealthService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DiagnosticsUseCase_MembersInjector
    implements MembersInjector<DiagnosticsUseCase> {
  private final Provider<IDiagnosticsMode> diagnosticsModeProvider;

  private final Provider<SdkHealthService> sdkHealthServiceProvider;

  private final Provider<OkHttpClientFactory> okHttpFactoryProvider;

  private final Provider<AnalyticsStorage> analyticsStorageProvider;

  public DiagnosticsUseCase_MembersInjector(
      Provider<IDiagnosticsMode> diagnosticsModeProvider,
      Provider<SdkHealthService> sdkHealthServiceProvider,
      Provider<OkHttpClientFactory> okHttpFactoryProvider,
      Provider<AnalyticsStorage> analyticsStorageProvider) {
    this.diagnosticsModeProvider = diagnosticsModeProvider;
    this.sdkHealthServiceProvider = sdkHealthServiceProvider;
    this.okHttpFactoryProvider = okHttpFactoryProvider;
    this.analyticsStorageProvider = analyticsStorageProvider;
  }

  public static MembersInjector<DiagnosticsUseCase> create(
      Provider<IDiagnosticsMode> diagnosticsModeProvider,
      Provider<SdkHealthService> sdkHealthServiceProvider,
      Provider<OkHttpClientFactory> okHttpFactoryProvider,
      Provider<AnalyticsStorage> analyticsStorageProvider) {
    return new DiagnosticsUseCase_MembersInjector(
        diagnosticsModeProvider,
        sdkHealthServiceProvider,
        okHttpFactoryProvider,
        analyticsStorageProvider);
  }

  @Override
  public void injectMembers(DiagnosticsUseCase instance) {
    // A null target fails fast with NullPointerException before any provider is called, so a bad
    // call causes no provider side effects.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Assignments run in this order; if one provider throws, the fields before it stay set and the
    // later ones are left unassigned.
    instance.diagnosticsMode = diagnosticsModeProvider.get();
    instance.sdkHealthService = sdkHealthServiceProvider.get();
    instance.okHttpFactory = okHttpFactoryProvider.get();
    instance.analyticsStorage = analyticsStorageProvider.get();
  }
}
