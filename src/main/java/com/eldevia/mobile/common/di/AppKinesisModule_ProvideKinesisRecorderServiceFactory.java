/*
 * Supplies a KinesisRecorderService by passing the Context from its provider to
 * AppKinesisModule.provideKinesisRecorderService on each get call.
 */
package com.eldevia.mobile.common.di;

import android.content.Context;

import com.eldevia.mobile.common.business.KinesisRecorderService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppKinesisModule_ProvideKinesisRecorderServiceFactory
    implements Factory<KinesisRecorderService> {
  private final AppKinesisModule module;

  private final Provider<Context> ctxProvider;

  public AppKinesisModule_ProvideKinesisRecorderServiceFactory(
      AppKinesisModule module, Provider<Context> ctxProvider) {
    this.module = module;
    this.ctxProvider = ctxProvider;
  }

  @Override
  public KinesisRecorderService get() {
    // A null result from the module method is not returned; it is rejected with a
    // NullPointerException carrying the message below.
    return Preconditions.checkNotNull(
        module.provideKinesisRecorderService(ctxProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Returns a new factory typed as the Factory interface, built from the same two arguments as the
   * constructor.
   */
  public static Factory<KinesisRecorderService> create(
      AppKinesisModule module, Provider<Context> ctxProvider) {
    return new AppKinesisModule_ProvideKinesisRecorderServiceFactory(module, ctxProvider);
  }
}
