/*
 * Dagger Factory for FileLogAdapter. It passes the KinesisRecordAdapterFactory from its provider
 * to FileLogModule.provideFileLogAdapter.
 */
package com.eldevia.mobile.sdk.events.file;

import com.eldevia.mobile.sdk.events.kinesis.adapter.KinesisRecordAdapterFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FileLogModule_ProvideFileLogAdapterFactory implements Factory<FileLogAdapter> {
  private final FileLogModule module;
  private final Provider<KinesisRecordAdapterFactory> adapterFactoryProvider;

  public FileLogModule_ProvideFileLogAdapterFactory(
      FileLogModule module, Provider<KinesisRecordAdapterFactory> adapterFactoryProvider) {
    // These asserts run only when assertions are enabled in the JVM. Without them, a null argument
    // is stored and fails later, in get().
    assert module != null;
    this.module = module;
    assert adapterFactoryProvider != null;
    this.adapterFactoryProvider = adapterFactoryProvider;
  }

  @Override
  public FileLogAdapter get() {
    // Each call asks the module again, and a null adapter fails with this message instead of being
    // returned.
    return Preconditions.checkNotNull(
        module.provideFileLogAdapter(adapterFactoryProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static entry point that wraps the module and the adapter-factory provider in a new factory.
   */
  public static Factory<FileLogAdapter> create(
      FileLogModule module, Provider<KinesisRecordAdapterFactory> adapterFactoryProvider) {
    return new FileLogModule_ProvideFileLogAdapterFactory(module, adapterFactoryProvider);
  }
}
