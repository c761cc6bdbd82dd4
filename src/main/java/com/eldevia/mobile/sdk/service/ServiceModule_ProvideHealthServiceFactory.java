/*
 * Builds the HealthService binding by resolving seven dependencies and passing them to
 * ServiceModule.provideHealthService. Six are fetched from their providers at once. The
 * PerformanceLog provider is instead wrapped with DoubleCheck.lazy, so it is resolved only when
 * the health service first asks for it and is then reused through that handle. A failure from the
 * module surfaces from get(), and a null return is raised as a NullPointerException.
 */
package com.eldevia.mobile.sdk.service;

import com.eldevia.logging.aspect.PerformanceLog;
import com.eldevia.mobile.sdk.api.service.HealthService;
import com.eldevia.mobile.sdk.data.domain.AdStatusEntity;
import com.eldevia.mobile.sdk.data.domain.Configuration;
import com.eldevia.mobile.sdk.data.domain.DeImpressionBeaconEntity;
import com.eldevia.mobile.sdk.data.domain.Plan;
import com.eldevia.mobile.sdk.data.repository.EntityRepository;
import com.eldevia.mobile.sdk.events.file.FileLogRepository;
import com.eldevia.mobile.sdk.service.adapter.PerformanceMetricAdapter;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class ServiceModule_ProvideHealthServiceFactory implements Factory<HealthService> {
    /**
     * Constant true, so the constructor's null guards are never evaluated.
     */
    private static final boolean $assertionsDisabled = true;
    private final ServiceModule module;
    private final Provider<EntityRepository<Configuration>> configurationRepositoryProvider;
    private final Provider<EntityRepository<Plan>> planRepositoryProvider;
    private final Provider<EntityRepository<AdStatusEntity>> adStatusRepositoryProvider;
    private final Provider<FileLogRepository> fileLogRepositoryProvider;
    /**
     * Stored as a plain Provider. The conversion to Lazy happens in get(), so each HealthService
     * built gets its own memoizing handle.
     */
    private final Provider<PerformanceLog> performanceLogProvider;
    private final Provider<EntityRepository<DeImpressionBeaconEntity>> deImpressionRepositoryProvider;
    private final Provider<PerformanceMetricAdapter> performanceMetricAdapterProvider;

    /**
     * Parameter order follows provideHealthService. The four EntityRepository providers differ by
     * entity type, so a swapped pair would not compile.
     */
    public ServiceModule_ProvideHealthServiceFactory(ServiceModule module,
            Provider<EntityRepository<Configuration>> configurationRepositoryProvider,
            Provider<EntityRepository<Plan>> planRepositoryProvider,
            Provider<EntityRepository<AdStatusEntity>> adStatusRepositoryProvider,
            Provider<FileLogRepository> fileLogRepositoryProvider,
            Provider<PerformanceLog> performanceLogProvider,
            Provider<EntityRepository<DeImpressionBeaconEntity>> deImpressionRepositoryProvider,
            Provider<PerformanceMetricAdapter> performanceMetricAdapterProvider) {
        if (!$assertionsDisabled) {
            if (module == null) {
                throw new AssertionError();
            }
        }
        this.module = module;
        if (!$assertionsDisabled) {
            if (configurationRepositoryProvider == null) {
                throw new AssertionError();
            }
        }
        this.configurationRepositoryProvider = configurationRepositoryProvider;
        if (!$assertionsDisabled) {
            if (planRepositoryProvider == null) {
                throw new AssertionError();
            }
        }
        this.planRepositoryProvider = planRepositoryProvider;
        if (!$assertionsDisabled) {
            if (adStatusRepositoryProvider == null) {
                throw new AssertionError();
            }
        }
        this.adStatusRepositoryProvider = adStatusRepositoryProvider;
        if (!$assertionsDisabled) {
            if (fileLogRepositoryProvider == null) {
                throw new AssertionError();
            }
        }
        this.fileLogRepositoryProvider = fileLogRepositoryProvider;
        if (!$assertionsDisabled) {
            if (performanceLogProvider == null) {
                throw new AssertionError();
            }
        }
        this.performanceLogProvider = performanceLogProvider;
        if (!$assertionsDisabled) {
            if (deImpressionRepositoryProvider == null) {
                throw new AssertionError();
            }
        }
        this.deImpressionRepositoryProvider = deImpressionRepositoryProvider;
        if (!$assertionsDisabled) {
            if (performanceMetricAdapterProvider == null) {
                throw new AssertionError();
            }
        }
        this.performanceMetricAdapterProvider = performanceMetricAdapterProvider;
    }

    @Override
    public HealthService get() {
        // Arguments follow provideHealthService's parameter order, where deImpressionRepository
        // comes before performanceMetricAdapter; the module reverses these two when it calls
        // HealthServiceImpl.
        HealthService provided = this.module.provideHealthService(this.configurationRepositoryProvider.get(), this.planRepositoryProvider.get(), this.adStatusRepositoryProvider.get(), this.fileLogRepositoryProvider.get(), DoubleCheck.lazy(this.performanceLogProvider), this.deImpressionRepositoryProvider.get(), this.performanceMetricAdapterProvider.get());
        if (provided != null) {
            return provided;
        }
        // Raised when the module returns null, so callers never receive a null HealthService.
        throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Accepts PerformanceLog as a Provider, not a Lazy. The lazy wrapping is applied separately on
     * each get() call.
     */
    public static Factory<HealthService> create(ServiceModule module,
            Provider<EntityRepository<Configuration>> configurationRepositoryProvider,
            Provider<EntityRepository<Plan>> planRepositoryProvider,
            Provider<EntityRepository<AdStatusEntity>> adStatusRepositoryProvider,
            Provider<FileLogRepository> fileLogRepositoryProvider,
            Provider<PerformanceLog> performanceLogProvider,
            Provider<EntityRepository<DeImpressionBeaconEntity>> deImpressionRepositoryProvider,
            Provider<PerformanceMetricAdapter> performanceMetricAdapterProvider) {
        return new ServiceModule_ProvideHealthServiceFactory(module, configurationRepositoryProvider, planRepositoryProvider, adStatusRepositoryProvider, fileLogRepositoryProvider, performanceLogProvider, deImpressionRepositoryProvider, performanceMetricAdapterProvider);
    }
}
