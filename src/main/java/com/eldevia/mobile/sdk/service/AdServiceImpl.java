/*
 * Exposes the public ad operations: suspending, resuming and reading ad status, saving and sending
 * the ad target profile, registering, and ad frequency preferences. Most methods build a command
 * from the CommandFactory and execute it at once. Registration saves the profile, records the
 * first activation time and stores the auth token. It then runs a refresh command with that token
 * and sends device information, the profile and analytics data. An HttpError anywhere in that
 * chain is logged and swallowed. Registration status is read only from whether the plan repository
 * holds a plan.
 */
package com.eldevia.mobile.sdk.service;

import com.eldevia.logging.Logger;
import com.eldevia.mobile.sdk.api.model.AdFrequencyPreference;
import com.eldevia.mobile.sdk.api.model.AdStatus;
import com.eldevia.mobile.sdk.api.model.AdTargetProfile;
import com.eldevia.mobile.sdk.api.model.AuthToken;
import com.eldevia.mobile.sdk.api.service.AdService;
import com.eldevia.mobile.sdk.data.cache.CreativeType;
import com.eldevia.mobile.sdk.data.domain.ActivationEntity;
import com.eldevia.mobile.sdk.data.domain.AdStatusEntity;
import com.eldevia.mobile.sdk.data.domain.AuthTokenEntity;
import com.eldevia.mobile.sdk.data.domain.Plan;
import com.eldevia.mobile.sdk.data.http.HttpError;
import com.eldevia.mobile.sdk.data.repository.EntityRepository;
import com.eldevia.mobile.sdk.events.device.DeviceInformationEventService;
import com.eldevia.mobile.sdk.media.content.impl.CacheCleaner;
import com.eldevia.mobile.sdk.service.adapter.AdStatusEntityAdapter;
import com.eldevia.mobile.sdk.service.adfrequency.AdFrequencyPreferenceService;
import com.eldevia.mobile.sdk.service.command.CommandFactory;

class AdServiceImpl implements AdService {

    private final CommandFactory commandFactory;
    private final EntityRepository<AuthTokenEntity> authTokenRepository;
    private final EntityRepository<Plan> planRepository;
    private final EntityRepository<ActivationEntity> activationRepository;
    private final Logger logger;
    private final DeviceInformationEventService deviceInformationEventService;
    private final AdFrequencyPreferenceService adFrequencyPreferenceService;
    private final CacheCleaner cacheCleaner;

    AdServiceImpl(CommandFactory commandFactory,
                  EntityRepository<AuthTokenEntity> authTokenRepository,
                  EntityRepository<Plan> planRepository,
                  EntityRepository<ActivationEntity> activationRepository,
                  Logger logger,
                  DeviceInformationEventService deviceInformationEventService,
                  AdFrequencyPreferenceService adFrequencyPreferenceService,
                  CacheCleaner cacheCleaner) {
        this.commandFactory = commandFactory;
        this.authTokenRepository = authTokenRepository;
        this.planRepository = planRepository;
        this.activationRepository = activationRepository;
        this.logger = logger;
        this.deviceInformationEventService = deviceInformationEventService;
        this.adFrequencyPreferenceService = adFrequencyPreferenceService;
        this.cacheCleaner = cacheCleaner;
    }

    @Override
    public AdStatus suspendAds(int pauseTimeInMinutes) {
        // One day is 60 × 24 = 1440 minutes, the upper bound for a single suspension.
        int oneDayMinutes = 60 * 24;

        // Too-long pauses are clamped rather than rejected: 2000 becomes 1440, with a warning
        // logged.
        if (pauseTimeInMinutes > oneDayMinutes) {
            logger.w("AdService", "Ads can only be suspended for a maximum of 1 day at a time " +
                    "defaulting to 1 day.");
            pauseTimeInMinutes = oneDayMinutes;
        }

        // The clamp never raises a value, so negatives still reach this check and throw; zero
        // passes and is handed to the command as is.
        if (pauseTimeInMinutes < 0) {
            throw new IllegalArgumentException("Pause duration can not be less than 0");
        }

        // The suspend command yields a data-layer entity, which is converted to the API model
        // here.
        AdStatusEntity adStatusEntity = this.commandFactory.createSuspendAdsCommand(pauseTimeInMinutes).execute();
        return new AdStatusEntityAdapter().toModel(adStatusEntity);
    }

    @Override
    public void resumeAds() {
        this.commandFactory.createResumeAdsCommand().execute();
    }

    @Override
    public AdStatus getAdStatus() {
        // Unlike suspendAds, this command already returns the API model, so no adapter is needed.
        return this.commandFactory.createGetAdStatusCommand().execute();
    }

    @Override
    public void updateAdTargetProfile(final AdTargetProfile profile) {
        // The profile is saved locally before it is sent, and analytics go last; an exception from
        // any step propagates and skips the steps after it.
        logger.i("AdService", "Saving Ad Target Profile Updating");
        commandFactory.createSaveAdTargetProfile(profile).execute();
        logger.i("AdService", "Sending Ad Target Profile Updating");
        commandFactory.createSendAdTargetProfile(profile).execute();
        logger.i("AdService", "Sending Firebase Analytics Data");
        commandFactory.createSendFirebaseAnalyticsData(profile).execute();
    }

    @Override
    public AdTargetProfile getAdTargetProfile() {
        return this.commandFactory.createGetAdTargetProfile().execute();
    }

    @Override
    public Boolean register(final AdTargetProfile adTargetProfile, AuthToken authToken) {
        // A null token, or one whose string is empty, is rejected before any state is written.
        if (authToken == null || authToken.getToken().length() < 1) {
            throw new IllegalArgumentException("AuthToken must not be empty");
        }

        try {
            commandFactory.createSaveAdTargetProfile(adTargetProfile).execute();
            // The activation time is written only when none exists, so repeated registrations keep
            // the first activation timestamp.
            if (activationRepository.get() == null) {
                ActivationEntity activationEntity = new ActivationEntity(System.currentTimeMillis());
                activationRepository.save(activationEntity);
            }
            // The token is persisted before the refresh command runs with the same token string.
            authTokenRepository.save(new AuthTokenEntity(authToken.getToken()));
            commandFactory.createRefreshCommand(authToken.getToken()).execute();

            // Sends the device information as part of the first registration.
            sendDeviceInformation();
            commandFactory.createSendAdTargetProfile(adTargetProfile).execute();
            commandFactory.createSendFirebaseAnalyticsData(adTargetProfile).execute();

            logger.i("AdService", "Refilling cache...");
        } catch (HttpError error) {
            logger.e("AdServiceImpl", "RefreshCommand Failed with error ", error.getMessage());
        }
        // Registered only once the plan is stored: a caught HttpError leaves none.
        return isRegistered();
    }

    private void sendDeviceInformation() {
        logger.i("AdService", "Sending device information as part of first registration");
        deviceInformationEventService.send();
    }

    @Override
    public AuthToken getAuthToken() {
        // With no stored token, callers get a non-null AuthToken holding the text NO TOKEN instead
        // of null.
        if (authTokenRepository.get() != null) {
            return new AuthToken(authTokenRepository.get().getToken());
        } else {
            return new AuthToken("NO TOKEN");
        }
    }

    @Override
    public boolean isRegistered() {
        // A stored plan is the sole test of registration, so register and this method agree by
        // construction.
        return planRepository.get() != null;
    }

    @Override
    public void updateAdFrequencyPreference(AdFrequencyPreference adFrequencyPreference) {
        // The new preference is stored first, then every cache is wiped, and only then is the ad
        // cache refilled.
        adFrequencyPreferenceService.updateAdFrequencyPreference(adFrequencyPreference);
        logger.i("AdService", "Now completely refreshing all caches based on preference [" + adFrequencyPreference + "]");
        cacheCleaner.clean();
        commandFactory.createUpdateCacheCommand(CreativeType.ads()).execute();
    }

    @Override
    public AdFrequencyPreference getAdFrequencyPreference() {
        return adFrequencyPreferenceService.getAdFrequencyPreference();
    }
}
