/*
 * Dagger module that supplies one singleton of each ad-network renderer factory plus two named
 * RendererCache instances. Each method passes its injected arguments straight into a constructor,
 * except the direct one, which first reads the HTML ads base URL from SdkConfiguration. The @Named
 * qualifiers on parameters select which repository, parameter-string utility or media cache is
 * injected, so they must match the names under which those are bound. The two render caches differ
 * only in their log name and the media cache they clear.
 */
package com.eldevia.mobile.sdk.media.content.impl;

import android.content.Context;

import com.eldevia.logging.Logger;
import com.eldevia.mobile.sdk.SdkConfiguration;
import com.eldevia.mobile.sdk.data.cache.MediaCache;
import com.eldevia.mobile.sdk.data.domain.ActivationEntity;
import com.eldevia.mobile.sdk.data.domain.Plan;
import com.eldevia.mobile.sdk.data.events.SdkEventLog;
import com.eldevia.mobile.sdk.data.http.beacons.BeaconApi;
import com.eldevia.mobile.sdk.data.http.mediaserver.SasRequestParamAdapter;
import com.eldevia.mobile.sdk.data.repository.EntityRepository;
import com.eldevia.mobile.sdk.data.util.ParameterStringUtil;
import com.eldevia.mobile.sdk.media.MediaServerRequestAdapter;
import com.eldevia.mobile.sdk.media.content.impl.admob.AdMobMediaRequestAdapter;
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

import dagger.Module;
import dagger.Provides;

import javax.inject.Named;
import javax.inject.Singleton;

import org.greenrobot.eventbus.EventBus;

@Module
public class RendererModule {

  @Provides
  @Singleton
  public FakeRendererFactory provideFakeRendererFactory() {
    return new FakeRendererFactory();
  }

  /**
   * The base URL is read once, when this singleton is first built, so later changes in
   * SdkConfiguration do not reach this factory.
   */
  @Provides
  @Singleton
  public DirectRendererFactory provideDirectRendererFactory(
      InterstitialFactory interstitialFactory, Logger logger, SdkEventLog eventLog,
      BeaconApi beaconApi, SdkConfiguration sdkConfiguration) {
    String htmlAdsBaseUrl = sdkConfiguration.getHtmlAdsBaseUrl(); 
    return new DirectRendererFactory(interstitialFactory, logger, eventLog, beaconApi, htmlAdsBaseUrl);
  }

  /**
   * The activation repository and parameter-string utility are chosen by name, so a binding under
   * any other name would not satisfy them.
   */
  @Provides
  @Singleton
  public MoPubRendererFactory provideMoPubRendererFactory(
      InterstitialFactory interstitialFactory,
      Logger logger,
      @Named("activationRepository") EntityRepository<ActivationEntity> activationEntityRepository,
      @Named("mopubParameterStringUtil") ParameterStringUtil parameterStringUtil) {
    return new MoPubRendererFactory(interstitialFactory, logger, activationEntityRepository,
        parameterStringUtil);
  }

  @Provides
  @Singleton
  public AdMobRendererFactory provideAdMobRendererFactory(
      AdMobMediaRequestAdapter adMobMediaRequestAdapter,
      InterstitialFactory interstitialFactory,
      Logger logger) {
    return new AdMobRendererFactory(adMobMediaRequestAdapter, interstitialFactory, logger);
  }

  /**
   * DfpRendererFactory's constructor takes context, logger and interstitialFactory, in a different
   * order from the parameters here.
   */
  @Provides
  @Singleton
  public DfpRendererFactory provideDfpRendererFactory(
      InterstitialFactory interstitialFactory,
      Logger logger,
      Context context) {
    return new DfpRendererFactory(context, logger, interstitialFactory);
  }

  @Provides
  @Singleton
  public InMobiRendererFactory provideInmobiRendererFactory(Logger logger) {
    return new InMobiRendererFactory(logger);
  }

  /**
   * Smaato and AppLovin both take the repository named planRepository, so they draw on the same
   * binding.
   */
  @Provides
  @Singleton
  public SmaatoRendererProvider provideSmaatoRendererFactory(
      Logger logger,
      @Named("planRepository") EntityRepository<Plan> planEntityRepository) {
    return new SmaatoRendererProvider(logger, planEntityRepository);
  }

  @Provides
  @Singleton
  public FacebookRendererFactory provideFacebookRendererFactory(
      InterstitialFactory interstitialFactory,
      Logger logger) {
    return new FacebookRendererFactory(interstitialFactory, logger);
  }

  @Provides
  @Singleton
  public FacebookNativeRendererFactory provideFacebookNativeRendererFactory(
      InterstitialFactory interstitialFactory,
      EventBus eventBus,
      Logger logger
  ){
    return new FacebookNativeRendererFactory(interstitialFactory, eventBus, logger);
  }

  /**
   * Flurry and the native Facebook factory are the only factories here that receive the EventBus.
   */
  @Provides
  @Singleton
  public FlurryRendererFactory provideFlurryRendererFactory(EventBus eventBus, Logger logger) {
    return new FlurryRendererFactory(eventBus, logger);
  }

  /**
   * AOL takes three request collaborators, two of them chosen by name.
   */
  @Provides
  @Singleton
  public AolRendererFactory provideAolRendererFactory(
      Logger logger,
      MediaServerRequestAdapter mediaServerRequestAdapter,
      @Named("AolRequestParamAdapter") SasRequestParamAdapter sasRequestParamAdapter,
      @Named("aolParameterStringUtil") ParameterStringUtil parameterStringUtil) {
    return new AolRendererFactory(logger, mediaServerRequestAdapter, sasRequestParamAdapter,
        parameterStringUtil);
  }

  /**
   * Unlike the others this method has no provide prefix;
   * RendererModule_AppLovinRendererFactoryFactory calls it by this name.
   */
  @Provides
  @Singleton
  public AppLovinRendererFactory appLovinRendererFactory(
      Logger logger,
      @Named("planRepository") EntityRepository<Plan> planEntityRepository) {
    return new AppLovinRendererFactory(logger, planEntityRepository);
  }

  /**
   * Logged as tier1 and paired with the primaryCache media cache, which its popRenderer and clear
   * empty.
   */
  @Provides
  @Singleton
  @Named("primaryRenderCache")
  public RendererCache providePrimaryRenderCache(Context context, Logger logger,
      SdkEventLog eventLog, @Named("primaryCache") MediaCache mediaCache) {
    return new RendererCache(context, logger, "tier1", eventLog, mediaCache);
  }

  /**
   * Same as the primary cache but logged as tier2 and paired with secondaryCache; the two caches
   * keep separate renderer maps.
   */
  @Provides
  @Singleton
  @Named("secondaryRenderCache")
  public RendererCache provideSecondaryRenderCache(Context context, Logger logger,
      SdkEventLog eventLog, @Named("secondaryCache") MediaCache mediaCache) {
    return new RendererCache(context, logger, "tier2", eventLog, mediaCache);
  }
}
