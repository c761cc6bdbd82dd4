/*
 * Gson target for the configuration payload: the API host plus the nested aws object.
 */
package com.eldevia.mobile.sdk.data.http.mobile.configuration;

import com.google.gson.annotations.SerializedName;

public class ConfigurationResponse {
  @SerializedName ("apiHost")
  private String apiHost;
  /**
   * Stays null when the payload has no "aws" key, and the adapter does not handle that case.
   */
  @SerializedName ("aws")
  private AwsConfiguration aws;

  public String getApiHost() {
    return apiHost;
  }

  public void setApiHost(String apiHost) {
    this.apiHost = apiHost;
  }

  public AwsConfiguration getAws() {
    return aws;
  }

  public void setAws(AwsConfiguration aws) {
    this.aws = aws;
  }
}
