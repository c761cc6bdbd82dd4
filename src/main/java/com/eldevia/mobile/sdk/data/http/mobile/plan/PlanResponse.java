/*
 * Gson holder for a plan payload from the server. It holds limits and timings, the media server
 * list, ad-network and mediation settings, and retry and queue counts. PlanResponseAdapter reads
 * every getter and builds the domain Plan. Gson uses the implicit no-arg constructor, so the field
 * initializers run first. A key missing from the payload then keeps its default, while an explicit
 * JSON null replaces it with null.
 */
package com.eldevia.mobile.sdk.data.http.mobile.plan;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PlanResponse {

  /**
   * Public value, used as the field default for cacheQueueMaxSize below.
   */
  public static final int DEFAULT_MAX_QUEUE_SIZE = 1;
  /**
   * Private value, used only as the field default for retryPassbackCount.
   */
  private static final int DEFAULT_RETRY_PASSBACK_COUNT = 10;

  @SerializedName ("id")
  private Integer id;
  @SerializedName ("name")
  private String name;
  @SerializedName ("mediaServers")
  private List<MediaServerResponse> mediaServers;
  @SerializedName ("mediaPerPeriod")
  private Integer mediaPerPeriod;
  @SerializedName ("mediaPeriodInSeconds")
  private Integer mediaPeriodInSeconds;
  @SerializedName ("tenantId")
  private Integer tenantId;
  @SerializedName ("mobileUserId")
  private Integer mobileUserId;
  @SerializedName ("wooDurationInMilliseconds")
  private Long wooDurationInMilliseconds;
  @SerializedName ("maxMedia")
  private MaxMedia maxMedia;
  /**
   * Primitive fields, so a missing "default" or "showSplash" key reads as false.
   */
  @SerializedName ("default")
  private boolean defaultPlan;
  @SerializedName("showSplash")
  private boolean showSplash;
  /**
   * Boxed, so a missing key gives null rather than 0.0.
   */
  @SerializedName ("displayProbabilityPerUnlock")
  private Double displayProbabilityPerUnlock;
  /**
   * Defaults to 1 when the key is missing. For example, a payload without "retryCount" yields 1,
   * and "retryCount": 3 yields 3.
   */
  @SerializedName ("retryCount")
  private Integer retryCount = 1;
  @SerializedName ("adLoadTimeout")
  private Integer adLoadTimeout;
  @SerializedName ("adNetworkConfiguration")
  private AdNetworkConfiguration adNetworkConfiguration;
  @SerializedName("mediationServiceConfiguration")
  private MediationServiceConfiguration mediationServiceConfiguration;
  /**
   * Defaults to 10 when the key is missing.
   */
  @SerializedName("retryPassbackCount")
  private Integer retryPassbackCount = DEFAULT_RETRY_PASSBACK_COUNT;
  /**
   * Defaults to 1 when the key is missing.
   */
  @SerializedName("cacheQueueMaxSize")
  private Integer cacheQueueMaxSize = DEFAULT_MAX_QUEUE_SIZE;

  public Integer getId() {
    return id;
  }

  public String getName() {
    return name;
  }

  public List<MediaServerResponse> getMediaServers() {
    return mediaServers;
  }

  public Integer getMediaPerPeriod() {
    return mediaPerPeriod;
  }

  public Integer getMediaPeriodInSeconds() {
    return mediaPeriodInSeconds;
  }

  public Integer getTenantId() {
    return tenantId;
  }

  public Integer getMobileUserId() {
    return mobileUserId;
  }

  public Long getWooDurationInMilliseconds() {
    return wooDurationInMilliseconds;
  }

  public MaxMedia getMaxMedia() {
    return maxMedia;
  }

  public boolean isDefaultPlan() {
    return defaultPlan;
  }

  public Double getDisplayProbabilityPerUnlock() { return displayProbabilityPerUnlock; }

  public boolean isShowSplash() {
    return showSplash;
  }

  public Integer getRetryCount() { return retryCount; }

  public Integer getAdLoadTimeout() { return adLoadTimeout; }

  public AdNetworkConfiguration getAdNetworkConfiguration() {
    return adNetworkConfiguration;
  }

  public MediationServiceConfiguration getMediationServiceConfiguration() {
    return this.mediationServiceConfiguration;
  }

  public Integer getRetryPassbackCount() {
    return retryPassbackCount;
  }

  public Integer getCacheQueueMaxSize() {
    return cacheQueueMaxSize;
  }
}
