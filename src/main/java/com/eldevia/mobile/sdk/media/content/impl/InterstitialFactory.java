/*
 * Builds ad objects for the SDK's renderers, one method per ad network or format, all bound to the
 * Context injected at construction. String content feeds the MRAID and HTML interstitials, while
 * most network ads take their placement or ad unit id from the instruction's media parameter. The
 * SDK configuration is read only when building the MoPub interstitial, to pick a custom ad server
 * URL and scheme.
 */
package com.eldevia.mobile.sdk.media.content.impl;

import android.content.Context;

import com.facebook.ads.InterstitialAd;
import com.facebook.ads.NativeAd;
import com.google.android.gms.ads.doubleclick.PublisherInterstitialAd;
import com.mopub.mobileads.CacheableAdViewController;
import com.mopub.mobileads.MoPubCacheableInterstitial;
import com.mopub.mobileads.MoPubInterstitial;
import com.eldevia.mobile.sdk.SdkConfiguration;
import com.eldevia.mobile.sdk.data.domain.MediaInstruction;
import com.eldevia.renderers.direct.HtmlInterstitial;
import com.eldevia.renderers.mraid.MraidInterstitial;

import javax.inject.Inject;

/**
 * Used to create objects that represent an ad units.
 */
public class InterstitialFactory {

  /**
   * Passed straight to the constructor of every ad object this factory creates.
   */
  private Context context;
  private SdkConfiguration sdkConfiguration;

  @Inject
  public InterstitialFactory(Context context, SdkConfiguration sdkConfiguration) {
    this.context = context;
    this.sdkConfiguration = sdkConfiguration;
  }

  public MraidInterstitial createMraidInterstitial(String content) {
    return new MraidInterstitial(context, content);
  }

  public HtmlInterstitial createHtmlInterstitial(String content) {
    return new HtmlInterstitial(context, content);
  }

  /**
   * Each call returns a new ad object, and nothing is cached or reused here.
   */
  public InterstitialAd createFacebookInterstitial(MediaInstruction instruction) {
    return new InterstitialAd(context, instruction.getMediaParameter());
  }

  /**
   * No ad unit id is set here, so the caller must set one on the returned ad before loading it.
   */
  public com.google.android.gms.ads.InterstitialAd createAdmobInterstitial() {
    return new com.google.android.gms.ads.InterstitialAd(context);
  }

  public MoPubInterstitial createMoPubInterstitial(MediaInstruction instruction) {
    MoPubCacheableInterstitial cacheableInterstitial;
    String customMoPubUrl = sdkConfiguration.getCustomMoPubUrl();
    CacheableAdViewController cacheableAdViewController;
    // A non-null custom URL selects a controller aimed at that URL with the configured HTTP-scheme
    // flag, and null falls back to the controller's default server.
    if (customMoPubUrl != null) {
      cacheableAdViewController = new CacheableAdViewController(context, customMoPubUrl, sdkConfiguration.isHttpSchemeForMoPubAds());
    } else {
      cacheableAdViewController = new CacheableAdViewController(context);
    }

    cacheableInterstitial = new MoPubCacheableInterstitial(context, instruction.getMediaParameter(), cacheableAdViewController);
    return cacheableInterstitial;
  }

  public NativeAd createFacebookNativeAd(MediaInstruction instruction) {
    return new NativeAd(context, instruction.getMediaParameter());
  }

  /**
   * The ad unit id comes from the media parameter and is set before returning, so the caller gets
   * an ad ready to load.
   */
  public PublisherInterstitialAd createDfpInterstitial(MediaInstruction instruction){
    PublisherInterstitialAd dfpAd = new PublisherInterstitialAd(context);
    dfpAd.setAdUnitId(instruction.getMediaParameter());
    return dfpAd;
  }
}
