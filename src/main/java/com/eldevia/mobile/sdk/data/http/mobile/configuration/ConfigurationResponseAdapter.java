/*
 * Flattens a parsed ConfigurationResponse into the flat domain Configuration.
 */
package com.eldevia.mobile.sdk.data.http.mobile.configuration;

import com.eldevia.mobile.sdk.data.domain.Configuration;

public class ConfigurationResponseAdapter {
  public Configuration toEntity(ConfigurationResponse response) {
    Configuration configuration = new Configuration();
    configuration.setApiHost(response.getApiHost());
    // The aws block is not checked for null, so a response without it fails with a
    // NullPointerException on the next line.
    AwsConfiguration aws = response.getAws();
    configuration.setCognitoPoolId(aws.getCognitoPoolId());
    configuration.setCognitoRegion(aws.getCognitoRegion());
    configuration.setKinesisProductionStreamName(aws.getKinesisProductionStreamName());
    configuration.setKinesisRegion(aws.getKinesisRegion());
    return configuration;
  }
}
