/*
 * Stores and reads the user's ad frequency preference through a single-entity repository. An
 * update saves the enum constant's name and then notifies the injected listener, which decides how
 * to react, for example by changing a messaging topic subscription. A read falls back to ADS_ONLY
 * when nothing has been saved yet.
 */
package com.eldevia.mobile.sdk.service.adfrequency;

import com.eldevia.logging.Logger;
import com.eldevia.mobile.sdk.api.model.AdFrequencyPreference;
import com.eldevia.mobile.sdk.data.domain.AdFrequencyPreferenceEntity;
import com.eldevia.mobile.sdk.data.repository.EntityRepository;

public class AdFrequencyPreferenceService {

    private final Logger logger;
    private final EntityRepository<AdFrequencyPreferenceEntity> repository;
    private final AdFrequencyUpdatedListener listener;

    public AdFrequencyPreferenceService(Logger logger, EntityRepository<AdFrequencyPreferenceEntity> repository,
                                        AdFrequencyUpdatedListener listener) {
        this.logger = logger;
        this.repository = repository;
        this.listener = listener;
    }

    /**
     * The constant's name() is stored so that valueOf can restore it exactly later. The entity is
     * saved before the listener is called. A null argument throws at name() after logging, so
     * nothing is saved and no listener is told.
     */
    public void updateAdFrequencyPreference(AdFrequencyPreference adFrequencyPreference) {
        logger.i("AdFrequencyPreferenceService", "Updating ad frequency preference to [" + adFrequencyPreference + "]");
        AdFrequencyPreferenceEntity entity = new AdFrequencyPreferenceEntity();
        entity.setFrequency(adFrequencyPreference.name());
        repository.save(entity);

        listener.onEvent(adFrequencyPreference);
    }

    public AdFrequencyPreference getAdFrequencyPreference() {
        AdFrequencyPreference adFrequencyPreference;
        if (repository.hasEntity()) {
            logger.d("AdFrequencyPreferenceService", "An Ad Frequency preference was previously saved. Retrieving now.");
            AdFrequencyPreferenceEntity adFrequencyPreferenceEntity = repository.get();
            // If the stored text matches no current constant name, valueOf throws an
            // IllegalArgumentException.
            adFrequencyPreference = AdFrequencyPreference.valueOf(adFrequencyPreferenceEntity.getFrequency());

        } else {
            logger.d("AdFrequencyPreferenceService", "No Ad frequency preference was previously saved. Using default.");
            adFrequencyPreference = AdFrequencyPreference.ADS_ONLY;
        }
        logger.i("AdFrequencyPreferenceService", "Found ad frequency preference : [" + adFrequencyPreference +"]");
        return adFrequencyPreference;
    }
}
