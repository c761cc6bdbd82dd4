/*
 * Gson holder for a plan's mediation service: an id and a URL, with accessors and a toString built
 * from them.
 */
package com.eldevia.mobile.sdk.data.http.mobile.plan;

import com.google.gson.annotations.SerializedName;

public class MediationServiceConfiguration {
  @SerializedName ("id")
  private Long id;
  @SerializedName ("mediationUrl")
  private String mediationUrl;

  /**
   * Reads through the getters, so null fields print as "null".
   */
  @Override
  public String toString() {
    return "MediationServiceConfiguration(id=" + this.getId() + ", mediationUrl=" + this.getMediationUrl() + ")";
  }

  public Long getId() {
    return id;
  }

  public void setId(Long id) {
    this.id = id;
  }

  public String getMediationUrl() {
    return mediationUrl;
  }

  public void setMediationUrl(String mediationUrl) {
    this.mediationUrl = mediationUrl;
  }
}
