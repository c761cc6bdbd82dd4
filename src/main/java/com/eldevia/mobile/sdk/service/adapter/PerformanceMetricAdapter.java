/*
 * Converts performance metrics from the logging aspect's type into the SDK API's
 * PerformanceMetric. The map key is kept and each list is rebuilt element by element in the same
 * order.
 */
package com.eldevia.mobile.sdk.service.adapter;

import com.eldevia.mobile.sdk.api.model.PerformanceMetric;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PerformanceMetricAdapter {

    /**
     * Every key of the input appears in the result. Because the result is a new HashMap, its
     * iteration order may differ from the input's. A null map, or a key mapped to a null list,
     * throws a NullPointerException.
     */
    public Map<String, List<PerformanceMetric>> adapt(Map<String, List<com.eldevia.logging.aspect.PerformanceMetric>> metrics) {
        Map<String, List<PerformanceMetric>> convertedMetrics = new HashMap<>();

        for (String policyId : metrics.keySet()) {
            List<PerformanceMetric> policyMetrics = convertMetrics(metrics.get(policyId));
            convertedMetrics.put(policyId, policyMetrics);
        }

        return convertedMetrics;
    }

    private List<PerformanceMetric> convertMetrics(List<com.eldevia.logging.aspect.PerformanceMetric> metrics) {
        List<PerformanceMetric> convertedMetrics = new ArrayList<>();
        for (com.eldevia.logging.aspect.PerformanceMetric metric : metrics) {
            convertedMetrics.add(convertMetric(metric));
        }
        return convertedMetrics;
    }

    /**
     * Only the tag and time are carried over to the API metric.
     */
    private PerformanceMetric convertMetric(com.eldevia.logging.aspect.PerformanceMetric metric) {
        String tag = metric.getTag();
        long time = metric.getTime();
        return new PerformanceMetric(tag, time);
    }
}
