/*
 * Supplies a KinesisService by handing AppKinesisModule.provideKinesisService a Context, a
 * KinesisRecorderService and an AnalyticsStorage, each pulled from its provider when get runs. The
 * recorder arrives through a Provider, so the module method receives whatever instance that
 * provider gives, whether shared with other consumers or newly made.
 */
package com.eldevia.mobile.common.di;

import android.content.Context;

import com.eldevia.mobile.common.business.KinesisRecorderService;
import com.eldevia.mobile.common.business.KinesisService;
import com.eldevia.mobile.common.data.AnalyticsStorage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppKinesisModule_ProvideKinesisServiceFactory
    implements Factory<KinesisService> {
  private final AppKinesisModule module;

  private final Provider<Context> ctxProvider;

  private final Provider<KinesisRecorderService> recorderServiceProvider;

  private final Provider<AnalyticsStorage> analyticsStorageProvider;

  public AppKinesisModule_ProvideKinesisServiceFactory(
      AppKinesisModule module,
      Provider<Context> ctxProvider,
      Provider<KinesisRecorderService> recorderServiceProvider,
      Provider<AnalyticsStorage> analyticsStorageProvider) {
    this.module = module;
    this.ctxProvider = ctxProvider;
    this.recorderServiceProvider = recorderServiceProvider;
    this.analyticsStorageProvider = analyticsStorageProvider;
  }

  @Override
  public KinesisService get() {
    // The three providers are invoked left to right before the module method runs, and a failure
    // in any of them stops the call. A null module result becomes a NullPointerException with the
    // message below.
    return Preconditions.checkNotNull(
        module.provideKinesisService(
            ctxProvider.get(), recorderServiceProvider.get(), analyticsStorageProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<KinesisService> create(
      AppKinesisModule module,
      Provider<Context> ctxProvider,
      Provider<KinesisRecorderService> recorderServiceProvider,
      Provider<AnalyticsStorage> analyticsStorageProvider) {
    return new AppKinesisModule_ProvideKinesisServiceFactory(
        module, ctxProvider, recorderServiceProvider, analyticsStorageProvider);
  }
}
