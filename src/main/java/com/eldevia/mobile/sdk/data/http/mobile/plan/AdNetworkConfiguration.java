/*
 * Gson holder for the ad-network keys of a plan. The is...Configured checks turn each raw key into
 * a yes or no answer. A null key or one made only of whitespace counts as not configured, and
 * Smaato also needs a numeric id.
 */
package com.eldevia.mobile.sdk.data.http.mobile.plan;

import com.google.gson.annotations.SerializedName;

public class AdNetworkConfiguration {
  @SerializedName("inmobiAccountId")
  private String inmobiAccountId;
  @SerializedName("smaatoPublisherId")
  private String smaatoPublisherId;
  @SerializedName("flurryApiKey")
  private String flurryApiKey;
  @SerializedName("applovinSdkKey")
  private String applovinSdkKey;

  /**
   * Builds the string through the getters and prints every key value in plain text.
   */
  @Override
  public String toString() {
    return "AdNetworkConfiguration(inmobiAccountId=" + this.getInmobiAccountId() + ", smaatoPublisherId=" + this.getSmaatoPublisherId() + ", flurryApiKey=" + this.getFlurryApiKey() + ", applovinSdkKey=" + this.getApplovinSdkKey() + ")";
  }


  public String getInmobiAccountId() {
    return this.inmobiAccountId;
  }

  public void setInmobiAccountId(String inmobiAccountId) {
    this.inmobiAccountId = inmobiAccountId;
  }

  public String getSmaatoPublisherId() {
    return this.smaatoPublisherId;
  }

  public void setSmaatoPublisherId(String smaatoPublisherId) {
    this.smaatoPublisherId = smaatoPublisherId;
  }

  public String getFlurryApiKey() {
    return this.flurryApiKey;
  }

  public void setFlurryApiKey(String flurryApiKey) {
    this.flurryApiKey = flurryApiKey;
  }

  public String getApplovinSdkKey() {
    return this.applovinSdkKey;
  }

  public void setApplovinSdkKey(String applovinSdkKey) {
    this.applovinSdkKey = applovinSdkKey;
  }

  /**
   * For example, null, "" and "   " all give false, while " abc " gives true.
   */
  public boolean isInmobiConfigured() {
    return !isEmpty(inmobiAccountId);
  }

  public boolean isFlurryConfigured() {
    return !isEmpty(flurryApiKey);
  }

  public boolean isAppLovinConfigured() {
    return !isEmpty(applovinSdkKey);
  }

  /**
   * Smaato is configured only when the id is non-blank and parses as a long.
   */
  public boolean isSmaatoConfigured() {
    if (!isEmpty(smaatoPublisherId)) {
      try {
        // The parsed value is thrown away; the call only tests the format. "12345" passes, while
        // "12a45" and " 123" fail with NumberFormatException, because parseLong does not trim.
        Long.parseLong(smaatoPublisherId);
        return true;
      } catch (NumberFormatException e) {
        return false;
      }
    } else {
      return false;
    }
  }

  /**
   * Shared emptiness test: it trims the value before comparing, so whitespace-only keys count as
   * empty.
   */
  private boolean isEmpty(String adNetworkKey) {
    return adNetworkKey == null || "".equals(adNetworkKey.trim());
  }
}
