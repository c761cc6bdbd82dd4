/*
 * Dagger Factory that builds a new InterstitialFactory on every get(), taking the Context and
 * SdkConfiguration from their providers at that moment.
 */
package com.eldevia.mobile.sdk.media.content.impl;

import android.content.Context;

import com.eldevia.mobile.sdk.SdkConfiguration;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InterstitialFactory_Factory implements Factory<InterstitialFactory> {
  /**
   * Because this is true, the constructor's null guards never throw and any null provider is kept
   * as given.
   */
  private static final boolean $assertionsOff = true;

  private final Provider<Context> contextProvider;
  private final Provider<SdkConfiguration> sdkConfigurationProvider;

  public InterstitialFactory_Factory(
      Provider<Context> contextProvider,
      Provider<SdkConfiguration> sdkConfigurationProvider) {
    if (!$assertionsOff && contextProvider == null) {
      throw new AssertionError();
    }
    this.contextProvider = contextProvider;
    if (!$assertionsOff && sdkConfigurationProvider == null) {
      throw new AssertionError();
    }
    this.sdkConfigurationProvider = sdkConfigurationProvider;
  }

  @Override
  public InterstitialFactory get() {
    return new InterstitialFactory(contextProvider.get(), sdkConfigurationProvider.get());
  }

  public static Factory<InterstitialFactory> create(
      Provider<Context> contextProvider,
      Provider<SdkConfiguration> sdkConfigurationProvider) {
    // Forwards both providers unchanged to the constructor and adds no checks.
    return new InterstitialFactory_Factory(contextProvider, sdkConfigurationProvider);
  }
}
