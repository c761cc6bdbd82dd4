/*
 * Plain Gson data holder for the nested object of the configuration response. It carries two
 * settings for the Kinesis stream and two for the Cognito pool. ConfigurationResponseAdapter reads
 * all four getters and copies them into the domain Configuration.
 */
package com.eldevia.mobile.sdk.data.http.mobile.configuration;

import com.google.gson.annotations.SerializedName;

public class AwsConfiguration {
  /**
   * Each JSON key matches its field name, and any key missing from the payload leaves its field
   * null.
   */
  @SerializedName ("kinesisRegion")
  private String kinesisRegion;
  @SerializedName ("kinesisProductionStreamName")
  private String kinesisProductionStreamName;
  @SerializedName ("cognitoPoolId")
  private String cognitoPoolId;
  @SerializedName ("cognitoRegion")
  private String cognitoRegion;

  public String getKinesisRegion() {
    return kinesisRegion;
  }

  public void setKinesisRegion(String kinesisRegion) {
    this.kinesisRegion = kinesisRegion;
  }

  public String getKinesisProductionStreamName() {
    return kinesisProductionStreamName;
  }

  public void setKinesisProductionStreamName(String kinesisProductionStreamName) {
    this.kinesisProductionStreamName = kinesisProductionStreamName;
  }

  public String getCognitoPoolId() {
    return cognitoPoolId;
  }

  public void setCognitoPoolId(String cognitoPoolId) {
    this.cognitoPoolId = cognitoPoolId;
  }

  public String getCognitoRegion() {
    return cognitoRegion;
  }

  public void setCognitoRegion(String cognitoRegion) {
    this.cognitoRegion = cognitoRegion;
  }
}
