/*
 * Groups connection settings read through Gson: an API host, a Kinesis region and production
 * stream name, and a Cognito pool id and region. Lombok generates getters, setters and a toString
 * for all five.
 */
package com.eldevia.mobile.sdk.data.domain;

import com.google.gson.annotations.SerializedName;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@ToString
public class Configuration {

    @SerializedName("apiHost")
    @Getter @Setter
    private String apiHost;

    @SerializedName("kinesisRegion")
    @Getter @Setter
    private String kinesisRegion;

    @SerializedName("kinesisProductionStreamName")
    @Getter @Setter
    private String kinesisProductionStreamName;

    @SerializedName("cognitoPoolId")
    @Getter @Setter
    private String cognitoPoolId;

    @SerializedName("cognitoRegion")
    @Getter @Setter
    private String cognitoRegion;
}
