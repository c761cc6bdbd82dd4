package com.eldevia.mobile.sdk.api.service;

import com.eldevia.mobile.sdk.api.model.AdFrequencyPreference;
import com.eldevia.mobile.sdk.api.model.AdStatus;
import com.eldevia.mobile.sdk.api.model.AdTargetProfile;
import com.eldevia.mobile.sdk.api.model.AuthToken;

/**
 * This class exposes public methods for modifying the ad delivery behavior.
 */
public interface AdService {

    /**
     * Register the local app user/profile
     * @param profile an AdTargetProfile object containing the relevant user data/keys
     * @return true or false, indicating successful registration.
     */
    Boolean register(AdTargetProfile profile, AuthToken authToken);

    /**
     * Gets the AdTargetProfile of the user.
     *
     * @return the ad target profile.
     */
    AdTargetProfile getAdTargetProfile();

    /**
     * Gets the current auth token
     *
     * @return current auth token
     */
    AuthToken getAuthToken();

    /**
     * Sets a new AdTargetProfile for the user in the SDK.
     * @param newProfile The new {@link AdTargetProfile} to use going forward.
     */
    void updateAdTargetProfile(final AdTargetProfile newProfile);

    /**
     * Gets the ad delivery preference currently set for this user.
     */
    AdFrequencyPreference getAdFrequencyPreference();

    /**
     * Sets a new AdFrequencyPreference for the user in the SDK.
     * @param newFrequency The new {@link AdFrequencyPreference} to use going forward.
     */
    void updateAdFrequencyPreference(final AdFrequencyPreference newFrequency);

    /**
     * Suspends Ad delivery
     */
    AdStatus suspendAds(int suspendDurationInMinutes);

    /**
     * Resumes/allows Ad delivery
     */
    void resumeAds();

    /**
     * Query counterpart of suspendAds and resumeAds. The result carries when suspension began, its
     * length in minutes and whether it is active.
     */
    AdStatus getAdStatus();

    /**
     * Returns a primitive boolean, whereas register returns a boxed Boolean.
     */
    boolean isRegistered();
}
