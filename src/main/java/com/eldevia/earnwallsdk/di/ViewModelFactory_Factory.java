/*
 * Supplies ViewModelFactory instances for Dagger. It holds a provider of the map from view model
 * class to view model provider. On each get(), it passes the map that provider returns at that
 * moment to a new ViewModelFactory.
 */
package com.eldevia.earnwallsdk.di;

import android.arch.lifecycle.ViewModel;

import dagger.internal.Factory;

import java.util.Map;

import javax.inject.Provider;

/**
 * Each get() builds a ViewModelFactory over the current view model map.
 */
public final class ViewModelFactory_Factory implements Factory<ViewModelFactory> {
  private final Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> viewModelsProvider;

  public ViewModelFactory_Factory(
      Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> viewModelsProvider) {
    this.viewModelsProvider = viewModelsProvider;
  }

  @Override
  public ViewModelFactory get() {
    // Nothing is cached here, so two calls give two factories.
    return new ViewModelFactory(viewModelsProvider.get());
  }

  /**
   * Static shortcut for the constructor.
   */
  public static Factory<ViewModelFactory> create(
      Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> viewModelsProvider) {
    return new ViewModelFactory_Factory(viewModelsProvider);
  }
}
