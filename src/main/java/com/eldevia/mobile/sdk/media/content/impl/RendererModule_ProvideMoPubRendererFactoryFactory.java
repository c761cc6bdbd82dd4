/*
 * Supplies a MoPubRendererFactory to a Dagger graph through
 * RendererModule.provideMoPubRendererFactory. The constructor keeps the module and providers for
 * an InterstitialFactory, a Logger, an EntityRepository of ActivationEntity and a
 * ParameterStringUtil. Each get() resolves the four in that order, passes them to the module and
 * throws NullPointerException if the module returns null. Because the factory stores no result,
 * each get() calls the module method again.
 */
package com.eldevia.mobile.sdk.media.content.impl;

import com.eldevia.logging.Logger;
import com.eldevia.mobile.sdk.data.domain.ActivationEntity;
import com.eldevia.mobile.sdk.data.repository.EntityRepository;
import com.eldevia.mobile.sdk.data.util.ParameterStringUtil;
import com.eldevia.mobile.sdk.media.content.impl.mopub.MoPubRendererFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RendererModule_ProvideMoPubRendererFactoryFactory
    implements Factory<MoPubRendererFactory> {
  private final RendererModule module;

  private final Provider<InterstitialFactory> interstitialFactoryProvider;

  private final Provider<Logger> loggerProvider;

  /**
   * Typed to the ActivationEntity repository specifically, so the graph must bind that
   * parameterized type for this factory to be created.
   */
  private final Provider<EntityRepository<ActivationEntity>> activationEntityRepositoryProvider;

  private final Provider<ParameterStringUtil> parameterStringUtilProvider;

  public RendererModule_ProvideMoPubRendererFactoryFactory(
      RendererModule module,
      Provider<InterstitialFactory> interstitialFactoryProvider,
      Provider<Logger> loggerProvider,
      Provider<EntityRepository<ActivationEntity>> activationEntityRepositoryProvider,
      Provider<ParameterStringUtil> parameterStringUtilProvider) {
    // Asserts are enforced only when assertions are on; otherwise bad providers pass silently
    // until get().
    assert module != null;
    this.module = module;
    assert interstitialFactoryProvider != null;
    this.interstitialFactoryProvider = interstitialFactoryProvider;
    assert loggerProvider != null;
    this.loggerProvider = loggerProvider;
    assert activationEntityRepositoryProvider != null;
    this.activationEntityRepositoryProvider = activationEntityRepositoryProvider;
    assert parameterStringUtilProvider != null;
    this.parameterStringUtilProvider = parameterStringUtilProvider;
  }

  @Override
  public MoPubRendererFactory get() {
    // All four providers are queried on each call, left to right. An exception from any of them
    // stops the later ones and the module method.
    return Preconditions.checkNotNull(
        module.provideMoPubRendererFactory(
            interstitialFactoryProvider.get(),
            loggerProvider.get(),
            activationEntityRepositoryProvider.get(),
            parameterStringUtilProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Parameters follow the constructor order, with the repository provider third and the
   * ParameterStringUtil provider last.
   */
  public static Factory<MoPubRendererFactory> create(
      RendererModule module,
      Provider<InterstitialFactory> interstitialFactoryProvider,
      Provider<Logger> loggerProvider,
      Provider<EntityRepository<ActivationEntity>> activationEntityRepositoryProvider,
      Provider<ParameterStringUtil> parameterStringUtilProvider) {
    return new RendererModule_ProvideMoPubRendererFactoryFactory(
        module,
        interstitialFactoryProvider,
        loggerProvider,
        activationEntityRepositoryProvider,
        parameterStringUtilProvider);
  }
}
