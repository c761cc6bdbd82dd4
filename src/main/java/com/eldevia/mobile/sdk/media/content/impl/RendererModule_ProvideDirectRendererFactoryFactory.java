/*
 * Supplies a DirectRendererFactory to a Dagger graph via
 * RendererModule.provideDirectRendererFactory. This factory has five dependencies: an
 * InterstitialFactory, a Logger, the SdkEventLog, the BeaconApi and the SdkConfiguration. The
 * constructor stores a provider for each alongside the module. get() resolves all five in that
 * order, passes them to the module and refuses a null result with a NullPointerException. Because
 * the class holds no instance, each get() invokes the module method afresh.
 */
package com.eldevia.mobile.sdk.media.content.impl;

import com.eldevia.logging.Logger;
import com.eldevia.mobile.sdk.SdkConfiguration;
import com.eldevia.mobile.sdk.data.events.SdkEventLog;
import com.eldevia.mobile.sdk.data.http.beacons.BeaconApi;
import com.eldevia.mobile.sdk.media.content.impl.direct.DirectRendererFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RendererModule_ProvideDirectRendererFactoryFactory
    implements Factory<DirectRendererFactory> {
  private final RendererModule module;

  private final Provider<InterstitialFactory> interstitialFactoryProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<SdkEventLog> sdkEventLogProvider;

  private final Provider<BeaconApi> beaconApiProvider;

  private final Provider<SdkConfiguration> sdkConfigurationProvider;

  public RendererModule_ProvideDirectRendererFactoryFactory(
      RendererModule module,
      Provider<InterstitialFactory> interstitialFactoryProvider,
      Provider<Logger> loggerProvider,
      Provider<SdkEventLog> sdkEventLogProvider,
      Provider<BeaconApi> beaconApiProvider,
      Provider<SdkConfiguration> sdkConfigurationProvider) {
    // Each assert guards one constructor argument, but only when assertions are enabled. Without
    // them a null provider is stored and surfaces as a NullPointerException on the first get().
    assert module != null;
    this.module = module;
    assert interstitialFactoryProvider != null;
    this.interstitialFactoryProvider = interstitialFactoryProvider;
    assert loggerProvider != null;
    this.loggerProvider = loggerProvider;
    assert sdkEventLogProvider != null;
    this.sdkEventLogProvider = sdkEventLogProvider;
    assert beaconApiProvider != null;
    this.beaconApiProvider = beaconApiProvider;
    assert sdkConfigurationProvider != null;
    this.sdkConfigurationProvider = sdkConfigurationProvider;
  }

  @Override
  public DirectRendererFactory get() {
    // All five providers are called on each get(), left to right, even if the module method ends
    // up ignoring some of them. A failure in an earlier provider skips the later ones.
    return Preconditions.checkNotNull(
        module.provideDirectRendererFactory(
            interstitialFactoryProvider.get(),
            loggerProvider.get(),
            sdkEventLogProvider.get(),
            beaconApiProvider.get(),
            sdkConfigurationProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Mirrors the constructor's six-parameter order. Callers must pass the event log provider before
   * the beacon API provider, matching the fields the constructor assigns.
   */
  public static Factory<DirectRendererFactory> create(
      RendererModule module,
      Provider<InterstitialFactory> interstitialFactoryProvider,
      Provider<Logger> loggerProvider,
      Provider<SdkEventLog> sdkEventLogProvider,
      Provider<BeaconApi> beaconApiProvider,
      Provider<SdkConfiguration> sdkConfigurationProvider) {
    return new RendererModule_ProvideDirectRendererFactoryFactory(
        module,
        interstitialFactoryProvider,
        loggerProvider,
        sdkEventLogProvider,
        beaconApiProvider,
        sdkConfigurationProvider);
  }
}
