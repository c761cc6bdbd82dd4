/*
 * Builds MediaRendererFactory instances for the Dagger object graph. It keeps one Provider per
 * constructor dependency. Each get call pulls a value from every provider, in the constructor's
 * parameter order, and constructs a new MediaRendererFactory without caching it. The static create
 * method only wraps the twelve providers in a new instance, so no dependency is resolved until get
 * runs.
 */
package com.eldevia.mobile.sdk.media.content.impl;

import com.eldevia.mobile.sdk.media.content.impl.admob.AdMobRendererFactory;
import com.eldevia.mobile.sdk.media.content.impl.admob.DfpRendererFactory;
import com.eldevia.mobile.sdk.media.content.impl.aol.AolRendererFactory;
import com.eldevia.mobile.sdk.media.content.impl.applovin.AppLovinRendererFactory;
import com.eldevia.mobile.sdk.media.content.impl.direct.DirectRendererFactory;
import com.eldevia.mobile.sdk.media.content.impl.facebook.FacebookRendererFactory;
import com.eldevia.mobile.sdk.media.content.impl.facebooknative.FacebookNativeRendererFactory;
import com.eldevia.mobile.sdk.media.content.impl.fake.FakeRendererFactory;
import com.eldevia.mobile.sdk.media.content.impl.flurry.FlurryRendererFactory;
import com.eldevia.mobile.sdk.media.content.impl.inmobi.InMobiRendererFactory;
import com.eldevia.mobile.sdk.media.content.impl.mopub.MoPubRendererFactory;
import com.eldevia.mobile.sdk.media.content.impl.smaato.SmaatoRendererProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MediaRendererFactory_Factory implements Factory<MediaRendererFactory> {
  /**
   * One provider per MediaRendererFactory constructor parameter; they are stored, not resolved, so
   * each dependency is looked up only when get runs and again on every get.
   */
  private final Provider<MoPubRendererFactory> mopubFactoryProvider;
  private final Provider<AdMobRendererFactory> admobFactoryProvider;
  private final Provider<DirectRendererFactory> directFactoryProvider;
  private final Provider<FacebookRendererFactory> facebookFactoryProvider;
  private final Provider<FacebookNativeRendererFactory> facebookNativeFactoryProvider;
  private final Provider<FakeRendererFactory> fakeFactoryProvider;
  private final Provider<AolRendererFactory> aolFactoryProvider;
  private final Provider<DfpRendererFactory> dfpFactoryProvider;
  private final Provider<InMobiRendererFactory> inMobiFactoryProvider;
  private final Provider<SmaatoRendererProvider> smaatoProviderProvider;
  private final Provider<FlurryRendererFactory> flurryFactoryProvider;
  private final Provider<AppLovinRendererFactory> appLovinFactoryProvider;

  public MediaRendererFactory_Factory(
      Provider<MoPubRendererFactory> mopubFactoryProvider,
      Provider<AdMobRendererFactory> admobFactoryProvider,
      Provider<DirectRendererFactory> directFactoryProvider,
      Provider<FacebookRendererFactory> facebookFactoryProvider,
      Provider<FacebookNativeRendererFactory> facebookNativeFactoryProvider,
      Provider<FakeRendererFactory> fakeFactoryProvider,
      Provider<AolRendererFactory> aolFactoryProvider,
      Provider<DfpRendererFactory> dfpFactoryProvider,
      Provider<InMobiRendererFactory> inMobiFactoryProvider,
      Provider<SmaatoRendererProvider> smaatoProviderProvider,
      Provider<FlurryRendererFactory> flurryFactoryProvider,
      Provider<AppLovinRendererFactory> appLovinFactoryProvider) {
    // These null checks run only when assertions are enabled at runtime; otherwise a null provider
    // is stored and get later throws NullPointerException when it reaches it.
    assert mopubFactoryProvider != null;
    this.mopubFactoryProvider = mopubFactoryProvider;
    assert admobFactoryProvider != null;
    this.admobFactoryProvider = admobFactoryProvider;
    assert directFactoryProvider != null;
    this.directFactoryProvider = directFactoryProvider;
    assert facebookFactoryProvider != null;
    this.facebookFactoryProvider = facebookFactoryProvider;
    assert facebookNativeFactoryProvider != null;
    this.facebookNativeFactoryProvider = facebookNativeFactoryProvider;
    assert fakeFactoryProvider != null;
    this.fakeFactoryProvider = fakeFactoryProvider;
    assert aolFactoryProvider != null;
    this.aolFactoryProvider = aolFactoryProvider;
    assert dfpFactoryProvider != null;
    this.dfpFactoryProvider = dfpFactoryProvider;
    assert inMobiFactoryProvider != null;
    this.inMobiFactoryProvider = inMobiFactoryProvider;
    assert smaatoProviderProvider != null;
    this.smaatoProviderProvider = smaatoProviderProvider;
    assert flurryFactoryProvider != null;
    this.flurryFactoryProvider = flurryFactoryProvider;
    assert appLovinFactoryProvider != null;
    this.appLovinFactoryProvider = appLovinFactoryProvider;
  }

  /**
   * Resolves the twelve providers in argument order, left to right, so a provider that throws
   * stops the later ones from being called and no MediaRendererFactory is built.
   */
  @Override
  public MediaRendererFactory get() {
    // Argument positions must stay aligned with MediaRendererFactory's constructor, from the MoPub
    // provider first to the AppLovin provider last.
    return new MediaRendererFactory(
        mopubFactoryProvider.get(),
        admobFactoryProvider.get(),
        directFactoryProvider.get(),
        facebookFactoryProvider.get(),
        facebookNativeFactoryProvider.get(),
        fakeFactoryProvider.get(),
        aolFactoryProvider.get(),
        dfpFactoryProvider.get(),
        inMobiFactoryProvider.get(),
        smaatoProviderProvider.get(),
        flurryFactoryProvider.get(),
        appLovinFactoryProvider.get());
  }

  /**
   * Same result as calling the constructor, returned as the Factory interface; it resolves
   * nothing.
   */
  public static Factory<MediaRendererFactory> create(
      Provider<MoPubRendererFactory> mopubFactoryProvider,
      Provider<AdMobRendererFactory> admobFactoryProvider,
      Provider<DirectRendererFactory> directFactoryProvider,
      Provider<FacebookRendererFactory> facebookFactoryProvider,
      Provider<FacebookNativeRendererFactory> facebookNativeFactoryProvider,
      Provider<FakeRendererFactory> fakeFactoryProvider,
      Provider<AolRendererFactory> aolFactoryProvider,
      Provider<DfpRendererFactory> dfpFactoryProvider,
      Provider<InMobiRendererFactory> inMobiFactoryProvider,
      Provider<SmaatoRendererProvider> smaatoProviderProvider,
      Provider<FlurryRendererFactory> flurryFactoryProvider,
      Provider<AppLovinRendererFactory> appLovinFactoryProvider) {
    // Providers are passed through in the order the constructor declares them.
    return new MediaRendererFactory_Factory(
        mopubFactoryProvider,
        admobFactoryProvider,
        directFactoryProvider,
        facebookFactoryProvider,
        facebookNativeFactoryProvider,
        fakeFactoryProvider,
        aolFactoryProvider,
        dfpFactoryProvider,
        inMobiFactoryProvider,
        smaatoProviderProvider,
        flurryFactoryProvider,
        appLovinFactoryProvider);
  }
}
