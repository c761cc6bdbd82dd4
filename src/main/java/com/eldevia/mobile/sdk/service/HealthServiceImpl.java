/*
 * Read-only diagnostics over stored state. It reports whether a configuration and a plan exist,
 * and renders the stored configuration, plan, ad status and de-impression beacon as text, with
 * fallback strings when they are absent. It also returns the file log lines and converts
 * performance metrics through an adapter. Every call reads the repositories again, so the results
 * reflect the current stored state. The performance log is held as a dagger Lazy, so it is created
 * only on the first getMetrics call and reused after that.
 */
package com.eldevia.mobile.sdk.service;

import android.util.Log;

import com.eldevia.logging.aspect.PerformanceLog;
import com.eldevia.mobile.sdk.api.model.ConfigurationStatus;
import com.eldevia.mobile.sdk.api.model.PerformanceMetric;
import com.eldevia.mobile.sdk.api.service.HealthService;
import com.eldevia.mobile.sdk.data.domain.AdStatusEntity;
import com.eldevia.mobile.sdk.data.domain.Configuration;
import com.eldevia.mobile.sdk.data.domain.DeImpressionBeaconEntity;
import com.eldevia.mobile.sdk.data.domain.Plan;
import com.eldevia.mobile.sdk.data.repository.EntityRepository;
import com.eldevia.mobile.sdk.events.file.FileLogRepository;
import com.eldevia.mobile.sdk.service.adapter.PerformanceMetricAdapter;

import dagger.Lazy;

import java.util.List;
import java.util.Map;

class HealthServiceImpl implements HealthService {

    private final EntityRepository<Configuration> configurationRepository;
    private final EntityRepository<Plan> planRepository;
    private final EntityRepository<AdStatusEntity> adStatusRepository;
    private final PerformanceMetricAdapter performanceMetricAdapter;
    private FileLogRepository fileLogRepository;
    private Lazy<PerformanceLog> performanceLog;
    private EntityRepository<DeImpressionBeaconEntity> deImpressionBeaconRepository;

    HealthServiceImpl(
            EntityRepository<Configuration> configurationRepository,
            EntityRepository<Plan> planRepository,
            EntityRepository<AdStatusEntity> adStatusRepository,
            FileLogRepository fileLogRepository,
            Lazy<PerformanceLog> performanceLog,
            PerformanceMetricAdapter performanceMetricAdapter,
            EntityRepository<DeImpressionBeaconEntity> deImpressionBeaconRepository) {
        this.configurationRepository = configurationRepository;
        this.planRepository = planRepository;
        this.adStatusRepository = adStatusRepository;
        this.fileLogRepository = fileLogRepository;
        this.performanceLog = performanceLog;
        this.performanceMetricAdapter = performanceMetricAdapter;
        this.deImpressionBeaconRepository = deImpressionBeaconRepository;
    }

    @Override
    public ConfigurationStatus getConfigurationStatus() {
        // The two lookups are independent, so a status can report a configuration without a plan
        // or the reverse.
        Plan plan = planRepository.get();
        Configuration configuration = configurationRepository.get();
        ConfigurationStatus status = new ConfigurationStatus();
        status.setConfigurationExists(configuration != null);
        status.setPlanExists(plan != null);
        return status;
    }

    @Override
    public String getConfigurationString() {
        if (configurationRepository.get() != null) {
            // The plan text is appended straight after the configuration text, separated only by
            // the literal Plan: label.
            return configurationRepository.get().toString() + "Plan: " + planRepository.get().toString();
        } else {
            return "no configuration";
        }
    }

    @Override
    public String getAdStatus() {
        // The repository is read twice, once for the null test and once for the text.
        return adStatusRepository.get() != null
                ? adStatusRepository.get().toString()
                : "no ad status persisted";
    }

    @Override
    public List<String> getLogLines() {
        return fileLogRepository.getFileLines();
    }

    @Override
    public String getDeImpressionBeacons() {
        if (deImpressionBeaconRepository.get() != null) {
            return deImpressionBeaconRepository.get().toString();
        } else {
            // A missing beacon is both written to the Android error log under the NEGATIVE_BEACON
            // tag and returned as fallback text.
            Log.e("NEGATIVE_BEACON", "ERROR: WAS NULL.");
            return "null negative beacon!";
        }
    }

    @Override
    public Map<String, List<PerformanceMetric>> getMetrics() {
        // The first get on the Lazy creates the PerformanceLog; later calls reuse that instance,
        // and the adapter groups its metrics into lists under string keys.
        return performanceMetricAdapter.adapt(this.performanceLog.get().getPerformanceMetrics());
    }
}
