/*
 * Dagger factory that produces BeaconApi by pulling the named OkHttpClient from its provider and
 * passing it to BeaconModule.providesBeaconApi. It caches nothing, so every get() builds a new
 * Retrofit-backed instance; any single-instance scoping is applied outside this class.
 */
package com.eldevia.mobile.sdk.data.http.beacons;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class BeaconModule_ProvidesBeaconApiFactory implements Factory<BeaconApi> {
  private final BeaconModule module;
  private final Provider<OkHttpClient> providerProvider;

  public BeaconModule_ProvidesBeaconApiFactory(
      BeaconModule module, Provider<OkHttpClient> providerProvider) {
    assert module != null;
    this.module = module;
    assert providerProvider != null;
    this.providerProvider = providerProvider;
  }

  @Override
  public BeaconApi get() {
    // A null from the module method becomes a NullPointerException carrying this message.
    return Preconditions.checkNotNull(
        module.providesBeaconApi(providerProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<BeaconApi> create(
      BeaconModule module, Provider<OkHttpClient> providerProvider) {
    return new BeaconModule_ProvidesBeaconApiFactory(module, providerProvider);
  }
}
