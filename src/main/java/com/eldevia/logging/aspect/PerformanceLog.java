/*
 * Collects timing samples in one process-wide instance, grouped by tag and kept in arrival order
 * per tag, and renders them as comma-separated text. PerformanceTraceAspect feeds it through
 * addMetric, and only while traceEnabled is set. Callers read the results with dumpMetricsToString
 * or the live map and reset them with clearMetrics.
 */
package com.eldevia.logging.aspect;

import android.os.Build;
import android.support.annotation.NonNull;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PerformanceLog {

    private static PerformanceLog instance = null;

    /**
     * A tag is only added together with its first sample, so every list holds at least one metric
     * and the average in dumpMetricsToString never divides by zero.
     */
    private Map<String, List<PerformanceMetric>> performanceMetrics = new HashMap<>();

    private boolean traceEnabled = false;

    private PerformanceLog () {
    }

    public Map<String, List<PerformanceMetric>> getPerformanceMetrics() {
        return performanceMetrics;
    }

    public boolean isTraceEnabled() {
        return traceEnabled;
    }

    public void setTraceEnabled(boolean traceEnabled) {
        this.traceEnabled = traceEnabled;
    }

    public static PerformanceLog getInstance() {
        if (instance == null) {
            instance = new PerformanceLog();
        }
        return instance;
    }

    void addMetric(PerformanceMetric performanceMetric) {
        if (performanceMetrics.containsKey(performanceMetric.getTag())) {
            // The stored list may be the fixed-size one from Arrays.asList, so it is copied into
            // an ArrayList before adding instead of being appended to in place.
            List<PerformanceMetric> newList = new ArrayList<>(performanceMetrics.get(performanceMetric.getTag()));
            newList.add(performanceMetric);
            performanceMetrics.put(performanceMetric.getTag(), newList);
        } else {
            performanceMetrics.put(performanceMetric.getTag(), Arrays.asList(performanceMetric));
        }
    }

    public void clearMetrics() {
        performanceMetrics.clear();
    }

    public String dumpMetricsToString(String memo) {
        StringBuilder builder = new StringBuilder();
        // The header line holds the device manufacturer, brand and model, the caller's memo label
        // and the current date.
        builder.append(String.format("device,%s %s %s, label, %s, date, %s%n", Build.MANUFACTURER, Build.BRAND, Build.MODEL, memo, (new Date()).toString()));
        Map<String, List<PerformanceMetric>> metricMap = getInstance().getPerformanceMetrics();
        for (String key: metricMap.keySet()) {
            builder.append(formatMetrics(key, metricMap.get(key)));
        }

        // For a tag with times 100 and 200 this appends "Average tag,150.0,". All averages go on
        // one line before the closing blank lines.
        for (String key: metricMap.keySet()) {
            long totalTime = 0;
            List<PerformanceMetric> values = metricMap.get(key);
            for (PerformanceMetric metric: values) {
                totalTime += metric.getTime();
            }
            double average = (double) totalTime / values.size();
            builder.append("Average ").append(key).append(",").append(average).append(",");
        }
        builder.append("\n\n");
        return builder.toString();
    }

    @NonNull
    private String formatMetrics(String key, List<PerformanceMetric> values) {
        StringBuilder sb = new StringBuilder(32);
        sb.append(key);
        for (PerformanceMetric metric : values) {
            sb.append(",").append(metric.getTime());
        }
        sb.append("\n");
        return sb.toString();
    }
}
