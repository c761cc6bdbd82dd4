/*
 * Builds the AolRendererFactory for a Dagger graph through
 * RendererModule.provideAolRendererFactory. It holds the module plus providers for the logger,
 * MediaServerRequestAdapter, SasRequestParamAdapter and ParameterStringUtil. On each get() it
 * draws one instance from each provider and hands them to the module in that order. A null return
 * from the module becomes a NullPointerException instead of being passed on. No result is stored,
 * so every get() re-invokes the module method.
 */
package com.eldevia.mobile.sdk.media.content.impl;

import com.eldevia.logging.Logger;
import com.eldevia.mobile.sdk.data.http.mediaserver.SasRequestParamAdapter;
import com.eldevia.mobile.sdk.data.util.ParameterStringUtil;
import com.eldevia.mobile.sdk.media.MediaServerRequestAdapter;
import com.eldevia.mobile.sdk.media.content.impl.aol.AolRendererFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RendererModule_ProvideAolRendererFactoryFactory
    implements Factory<AolRendererFactory> {
  private final RendererModule module;

  private final Provider<Logger> loggerProvider;

  private final Provider<MediaServerRequestAdapter> mediaServerRequestAdapterProvider;

  private final Provider<SasRequestParamAdapter> sasRequestParamAdapterProvider;

  private final Provider<ParameterStringUtil> parameterStringUtilProvider;

  public RendererModule_ProvideAolRendererFactoryFactory(
      RendererModule module,
      Provider<Logger> loggerProvider,
      Provider<MediaServerRequestAdapter> mediaServerRequestAdapterProvider,
      Provider<SasRequestParamAdapter> sasRequestParamAdapterProvider,
      Provider<ParameterStringUtil> parameterStringUtilProvider) {
    // The null checks depend on assertions being enabled at run time; with them off, a missing
    // provider is accepted here and only fails when get() calls it.
    assert module != null;
    this.module = module;
    assert loggerProvider != null;
    this.loggerProvider = loggerProvider;
    assert mediaServerRequestAdapterProvider != null;
    this.mediaServerRequestAdapterProvider = mediaServerRequestAdapterProvider;
    assert sasRequestParamAdapterProvider != null;
    this.sasRequestParamAdapterProvider = sasRequestParamAdapterProvider;
    assert parameterStringUtilProvider != null;
    this.parameterStringUtilProvider = parameterStringUtilProvider;
  }

  @Override
  public AolRendererFactory get() {
    // Every call queries all four providers, logger first and ParameterStringUtil last, before the
    // module runs. Any exception thrown by a provider therefore stops the module method from being
    // reached.
    return Preconditions.checkNotNull(
        module.provideAolRendererFactory(
            loggerProvider.get(),
            mediaServerRequestAdapterProvider.get(),
            sasRequestParamAdapterProvider.get(),
            parameterStringUtilProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Convenience factory method matching the constructor's parameter order exactly; swapping the
   * two adapter providers would not compile, since their types differ.
   */
  public static Factory<AolRendererFactory> create(
      RendererModule module,
      Provider<Logger> loggerProvider,
      Provider<MediaServerRequestAdapter> mediaServerRequestAdapterProvider,
      Provider<SasRequestParamAdapter> sasRequestParamAdapterProvider,
      Provider<ParameterStringUtil> parameterStringUtilProvider) {
    return new RendererModule_ProvideAolRendererFactoryFactory(
        module,
        loggerProvider,
        mediaServerRequestAdapterProvider,
        sasRequestParamAdapterProvider,
        parameterStringUtilProvider);
  }
}
