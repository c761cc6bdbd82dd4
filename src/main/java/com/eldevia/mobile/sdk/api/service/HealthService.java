/*
 * Diagnostics contract returning configuration status, performance metrics grouped under string
 * keys, string snapshots of configuration, ad status and impression beacons, and log lines.
 */
package com.eldevia.mobile.sdk.api.service;

import com.eldevia.mobile.sdk.api.model.ConfigurationStatus;
import com.eldevia.mobile.sdk.api.model.PerformanceMetric;

import java.util.List;
import java.util.Map;

public interface HealthService {
    ConfigurationStatus getConfigurationStatus();

    Map<String, List<PerformanceMetric>> getMetrics();

    String getConfigurationString();

    String getAdStatus();

    String getDeImpressionBeacons();

    List<String> getLogLines();
}
