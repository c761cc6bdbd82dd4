package com.eldevia.mobile.common.data;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Constructor path for AdTargetProfileGenerator. Unscoped: each get() builds a new generator over
 * the Storage the provider returns.
 */
public final class AdTargetProfileGenerator_Factory implements Factory<AdTargetProfileGenerator> {
  private final Provider<Storage> storageProvider;

  public AdTargetProfileGenerator_Factory(Provider<Storage> storageProvider) {
    this.storageProvider = storageProvider;
  }

  @Override
  public AdTargetProfileGenerator get() {
    return new AdTargetProfileGenerator(storageProvider.get());
  }

  public static Factory<AdTargetProfileGenerator> create(Provider<Storage> storageProvider) {
    return new AdTargetProfileGenerator_Factory(storageProvider);
  }
}
