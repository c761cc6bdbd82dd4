/*
 * Single entry point for building commands. Most methods delegate straight to one of five
 * sub-factories: ad status, ad-target profiles, cache, configuration and SDK lifecycle. Two kinds
 * of command are assembled here instead: RemoteConfigRefreshCommand, built around the injected
 * RemoteConfigManager, and RefreshCommand, which chains a configuration refresh, the shared
 * re-initialize command and a cache update. The class is @Singleton, so a component hands out one
 * instance, and that instance's injected dependencies serve every caller.
 */
package com.eldevia.mobile.sdk.service.command;

import com.eldevia.mobile.sdk.api.model.AdStatus;
import com.eldevia.mobile.sdk.api.model.AdTargetProfile;
import com.eldevia.mobile.sdk.data.cache.CreativeType;
import com.eldevia.mobile.sdk.data.domain.AdStatusEntity;
import com.eldevia.mobile.sdk.data.domain.AdTargetEntity;
import com.eldevia.mobile.sdk.data.events.SdkEventLog;
import com.eldevia.mobile.sdk.remoteconfig.RemoteConfigManager;
import com.eldevia.mobile.sdk.service.command.ad.AdStatusCommandFactory;
import com.eldevia.mobile.sdk.service.command.cache.CacheCommandFactory;
import com.eldevia.mobile.sdk.service.command.configuration.ConfigurationCommandFactory;
import com.eldevia.mobile.sdk.service.command.configuration.ReInitializeAdNetworkConfigurationCommand;
import com.eldevia.mobile.sdk.service.command.profile.AdTargetCommandFactory;
import com.eldevia.mobile.sdk.service.command.sdk.SdkCommandFactory;

import dagger.Lazy;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class CommandFactory {
    private final AdStatusCommandFactory adStatusCommandFactory;
    private final ConfigurationCommandFactory configurationCommandFactory;
    private final AdTargetCommandFactory adTargetCommandFactory;
    private final SdkCommandFactory sdkCommandFactory;
    private final CacheCommandFactory cacheCommandFactory;
    private final RemoteConfigManager remoteConfigManager;
    /**
     * Lazy wrapper: the SdkEventLog instance is only obtained when get() is called on it.
     */
    private Lazy<SdkEventLog> sdkEventLog;
    /**
     * Injected once and passed to every RefreshCommand built here, so all of them share this
     * instance.
     */
    private ReInitializeAdNetworkConfigurationCommand reInitializeCommand;


    @Inject
    public CommandFactory(
            AdStatusCommandFactory adStatusCommandFactory,
            ConfigurationCommandFactory configurationCommandFactory,
            AdTargetCommandFactory adTargetCommandFactory,
            SdkCommandFactory sdkCommandFactory,
            CacheCommandFactory cacheCommandFactory,
            RemoteConfigManager remoteConfigManager,
            Lazy<SdkEventLog> sdkEventLog,
            ReInitializeAdNetworkConfigurationCommand reInitializeCommand
            ) {

        this.adStatusCommandFactory = adStatusCommandFactory;
        this.configurationCommandFactory = configurationCommandFactory;
        this.adTargetCommandFactory = adTargetCommandFactory;
        this.sdkCommandFactory = sdkCommandFactory;
        this.cacheCommandFactory = cacheCommandFactory;
        this.remoteConfigManager = remoteConfigManager;
        this.sdkEventLog = sdkEventLog;
        this.reInitializeCommand = reInitializeCommand;
    }

    /**
     * Delegates unchanged; numberOfDays is not checked here, so its allowed range is whatever the
     * ad-status factory accepts.
     */
    public Command<AdStatusEntity> createSuspendAdsCommand(int numberOfDays) {
        return adStatusCommandFactory.createSuspendAdsCommand(numberOfDays);
    }

    public Command<AdStatusEntity> createResumeAdsCommand() {
        return adStatusCommandFactory.createResumeAdsCommand();
    }

    public Command<AdStatus> createGetAdStatusCommand() {
        return adStatusCommandFactory.createGetAdStatusCommand();
    }

    public Command<AdTargetEntity> createSaveAdTargetProfile(AdTargetProfile adTargetProfile) {
        return adTargetCommandFactory.createSaveAdTargetProfile(adTargetProfile);
    }

    public Command<AdTargetEntity> createSendAdTargetProfile(AdTargetProfile adTargetProfile) {
        return adTargetCommandFactory.createSendAdTargetProfile(adTargetProfile);
    }

    /**
     * Builds a new RemoteConfigRefreshCommand with an interval of 0 seconds, not the 21,600-second
     * default that createUpdateFirebaseRemoteConfigCommand uses, and hands it to the ad-target
     * factory together with the profile.
     */
    public Command<AdTargetProfile> createSendFirebaseAnalyticsData(AdTargetProfile adTargetProfile) {
        return adTargetCommandFactory.createSendFirebaseAnalyticsData(adTargetProfile, new RemoteConfigRefreshCommand(remoteConfigManager, 0));
    }

    public Command<AdTargetProfile> createGetAdTargetProfile() {
        return adTargetCommandFactory.createGetAdTargetProfile();
    }

    public Command<Boolean> createUpdateCacheCommand(List<CreativeType> creativeTypes) {
        return cacheCommandFactory.createUpdateCacheCommand(creativeTypes);
    }

    /**
     * Each call builds fresh configuration and cache commands; the cache update always covers
     * CreativeType.ads(), and RefreshCommand fixes the run order as configuration, then
     * re-initialize, then cache.
     */
    public Command<Boolean> createRefreshCommand(String applicationToken) {
        return new RefreshCommand(configurationCommandFactory.createRefreshConfiguration(applicationToken), cacheCommandFactory.createUpdateCacheCommand(CreativeType.ads()), reInitializeCommand);
    }

    /**
     * Uses the one-argument constructor, so the refresh interval is the six-hour default.
     */
    public Command<Boolean> createUpdateFirebaseRemoteConfigCommand() {
        return new RemoteConfigRefreshCommand(remoteConfigManager);
    }


    /**
     * Start and stop commands both come from the SDK sub-factory; this class keeps no record of
     * whether the SDK is running.
     */
    public Command<Boolean> createStopSdk() {
        return sdkCommandFactory.createStopSdkCommand();
    }

    public Command<Boolean> createStartSdk() {
        return sdkCommandFactory.createStartSdkCommand();
    }
}
