/*
 * Holds the SDK's settings, which are set once in the constructor and exposed read-only through
 * Lombok getters. Instances are made through the nested builder, whose field initialisers supply
 * the defaults for anything the caller leaves unset. The resulting values are then passed to the
 * constructor. assertValid is the only validation, and it checks just the API URL, so every other
 * field is accepted as given.
 */
package com.eldevia.mobile.sdk;

import lombok.Builder;
import lombok.Getter;
import lombok.ToString;

@ToString
public class SdkConfiguration {
  /**
   * 24 × 60 × 60 = 86400, used as the builder's default config refresh period of one day.
   */
  private static final int DAY_IN_SECONDS = 24 * 60 * 60;
  /**
   * Default for flavourName and environmentName when the builder is not given one.
   */
  private static final String NOT_SET = "not-set";

  @Getter private String flavourName;
  @Getter private String environmentName;
  @Getter private boolean debugFileLoggingEnabled;
  @Getter private boolean bufferEvents;
  @Getter private boolean debugHttpEnabled;
  @Getter private String eldeviaApiUrl;
  /**
   * Boxed, so it can be null when the constructor is called directly; through the builder it is
   * always set, because the builder holds a primitive int with a default of 86400.
   */
  @Getter private Integer refreshConfigSeconds;
  @Getter private boolean showWhileRoaming;
  @Getter private boolean overrideWooInterval;
  @Getter private long wooInterval;
  @Getter private boolean fillCacheOnScreenOff;
  @Getter private MediaServerMode mediaServerMode;
  @Getter private boolean allowNativeFacebookAds;
  @Getter private long nativeAdDismissButtonDelayInMilliseconds;
  @Getter private boolean useAwarenessApi;
  @Getter private boolean pushNotificationsEnabled;
  @Getter private boolean remoteConfigEnabled;
  @Getter private boolean allowAolAds;
  @Getter private String deviceInformationEventUrl;
  @Getter private String customMoPubUrl;
  @Getter private boolean showSplash;
  @Getter private long splashScreenDurationInMilliseconds;
  @Getter private int splashScreenLayoutId;
  @Getter private String htmlAdsBaseUrl;
  /**
   * The initialiser has no lasting effect, because the constructor always assigns this field from
   * its parameter.
   */
  @Getter private boolean httpSchemeForMoPubAds = false;

  public enum MediaServerMode {
    DEFAULT,
    STUB_DIRECT_CAMPAIGNS,
    STUB_MOPUB_MEDIATION,
    STUB_ADMOB_MEDIATION,
    STUB_TEST_ADMOB,
    STUB_FACEBOOK_MEDIATION
  }

  /**
   * Package-private, so callers outside this package must go through builder(); Lombok's builder
   * passes every builder field to this constructor in parameter order.
   */
  @Builder
  SdkConfiguration(String flavourName,
                          String environmentName,
                          boolean debugFileLoggingEnabled,
                          boolean bufferEvents,
                          boolean debugHttpEnabled,
                          String eldeviaApiUrl,
                          Integer refreshConfigSeconds,
                          boolean showWhileRoaming,
                          boolean overrideWooInterval,
                          long wooInterval,
                          boolean fillCacheOnScreenOff,
                          MediaServerMode mediaServerMode,
                          boolean allowNativeFacebookAds,
                          long nativeAdDismissButtonDelayInMilliseconds,
                          boolean useAwarenessApi,
                          boolean pushNotificationsEnabled,
                          boolean remoteConfigEnabled,
                          boolean allowAolAds,
                          String deviceInformationEventUrl,
                          String customMoPubUrl,
                          boolean showSplash,
                          long splashScreenDurationInMilliseconds,
                          int splashScreenLayoutId,
                          String htmlAdsBaseUrl,
                          boolean httpSchemeForMoPubAds) {
    this.flavourName = flavourName;
    this.environmentName = environmentName;
    this.debugFileLoggingEnabled = debugFileLoggingEnabled;
    this.bufferEvents = bufferEvents;
    this.debugHttpEnabled = debugHttpEnabled;
    this.eldeviaApiUrl = eldeviaApiUrl;
    this.refreshConfigSeconds = refreshConfigSeconds;
    this.showWhileRoaming = showWhileRoaming;
    this.overrideWooInterval = overrideWooInterval;
    this.wooInterval = wooInterval;
    this.fillCacheOnScreenOff = fillCacheOnScreenOff;
    this.mediaServerMode = mediaServerMode;
    this.allowNativeFacebookAds = allowNativeFacebookAds;
    this.nativeAdDismissButtonDelayInMilliseconds = nativeAdDismissButtonDelayInMilliseconds;
    this.useAwarenessApi = useAwarenessApi;
    this.pushNotificationsEnabled = pushNotificationsEnabled;
    this.remoteConfigEnabled = remoteConfigEnabled;
    this.allowAolAds = allowAolAds;
    this.deviceInformationEventUrl = deviceInformationEventUrl;
    this.customMoPubUrl = customMoPubUrl;
    this.showSplash = showSplash;
    this.splashScreenDurationInMilliseconds = splashScreenDurationInMilliseconds;
    this.splashScreenLayoutId = splashScreenLayoutId;
    this.htmlAdsBaseUrl = htmlAdsBaseUrl;
    this.httpSchemeForMoPubAds = httpSchemeForMoPubAds;
  }

  /**
   * Throws InvalidConfigurationException on the first failed check; at present only the API URL is
   * checked.
   */
  void assertValid() {
    assertValidUrl();
  }

  private void assertValidUrl() {
    // A null, empty or whitespace-only URL such as "  " fails here, because isEmpty trims before
    // comparing.
    if (isEmpty(eldeviaApiUrl)) {
      throw new InvalidConfigurationException("SdkConfiguration requires a valid eldeviaApi URL");
    }
  }

  private boolean isEmpty(String s) {
    // The null check comes first, so trim() is never called on null.
    return s == null || "".equals(s.trim());
  }

  /**
   * Returns a fresh builder each time, so defaults are reapplied per build rather than carried
   * over from an earlier one.
   */
  public static SdkConfigurationBuilder builder() {
    return new SdkConfigurationBuilder();
  }

  // Builder defaults; the remaining fields and setters are generated by Lombok.
  public static class SdkConfigurationBuilder {
    /**
     * Fields not listed here start at Java defaults in the builder (false, 0 or null), e.g.
     * wooInterval 0, splashScreenLayoutId 0, eldeviaApiUrl null.
     */
    private String flavourName = NOT_SET;
    private String environmentName = NOT_SET;
    /**
     * Declared as int while the constructor takes Integer; build() autoboxes it, so configurations
     * from the builder never carry a null refresh period.
     */
    private int refreshConfigSeconds = DAY_IN_SECONDS;
    private MediaServerMode mediaServerMode = MediaServerMode.DEFAULT;
    private boolean overrideWooInterval = false;
    private boolean bufferEvents = true;
    private boolean fillCacheOnScreenOff = true;
    private boolean allowNativeFacebookAds = false;
    private boolean allowAolAds = false;
    private long nativeAdDismissButtonDelayInMilliseconds = 0L;
    private boolean useAwarenessApi = false;
    private boolean pushNotificationsEnabled = false;
    private boolean remoteConfigEnabled = false;
    private boolean showSplash = false;
    /**
     * Splash duration used when showSplash is turned on but no duration is given.
     */
    private long splashScreenDurationInMilliseconds = 500L;
    private String htmlAdsBaseUrl = "http://html-load/";

    /**
     * Because a method with this name is declared here, Lombok does not generate its own setter
     * for it, so the builder accepts only a primitive int and null cannot be passed.
     */
    public SdkConfigurationBuilder refreshConfigSeconds(int refreshConfigSeconds) {
      this.refreshConfigSeconds = refreshConfigSeconds;
      return this;
    }
  }
}
