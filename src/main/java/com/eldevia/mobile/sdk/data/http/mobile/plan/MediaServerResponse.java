/*
 * Gson holder for one media server entry of a plan. MediaServiceResponseAdapter copies it into a
 * domain MediaServer. The numeric fields are boxed, so an absent key reads as null and is not 0.
 */
package com.eldevia.mobile.sdk.data.http.mobile.plan;

import com.google.gson.annotations.SerializedName;

public class MediaServerResponse {
  @SerializedName("id")
  private Integer id;
  @SerializedName("name")
  private String name;
  @SerializedName("type")
  private String type;
  @SerializedName("mediaServerUrl")
  private String mediaServerUrl;
  /**
   * Optional second URL, paired with secondToken below.
   */
  @SerializedName("secondaryMediaServerUrl")
  private String secondaryMediaServerUrl;
  @SerializedName("token")
  private String token;
  @SerializedName("secondToken")
  private String secondToken;
  /**
   * Passed on unchanged, in seconds. A missing key stays null.
   */
  @SerializedName("mediaExpiryInSeconds")
  private Integer mediaExpiryInSeconds;
  /**
   * Exposed through a getter, but MediaServiceResponseAdapter does not copy it; only the primary
   * and secondary beacon URLs are carried over.
   */
  @SerializedName("beaconUrl")
  private String beaconUrl;
  @SerializedName("primaryBeaconUrl")
  private String primaryBeaconUrl;
  @SerializedName("secondaryBeaconUrl")
  private String secondaryBeaconUrl;

  public Integer getId() {
    return id;
  }

  public String getType() {
    return type;
  }

  public String getMediaServerUrl() {
    return mediaServerUrl;
  }

  public String getSecondaryMediaServerUrl() { return secondaryMediaServerUrl; }

  public String getName() {
    return name;
  }

  public String getToken() {
    return token;
  }

  public String getSecondToken() { return secondToken; }

  public Integer getMediaExpiryInSeconds() {
    return mediaExpiryInSeconds;
  }

  public String getBeaconUrl() {
    return beaconUrl;
  }

  public String getPrimaryBeaconUrl() {
    return primaryBeaconUrl;
  }

  public String getSecondaryBeaconUrl() {
    return secondaryBeaconUrl;
  }
}
