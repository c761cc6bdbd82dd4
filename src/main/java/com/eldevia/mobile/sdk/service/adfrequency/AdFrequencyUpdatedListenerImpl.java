/*
 * Reacts to a changed ad frequency preference by subscribing the device to, or unsubscribing it
 * from, the tenant's content refresh topic in Firebase Cloud Messaging. The tenant comes from the
 * stored Plan. If no plan is stored, the update is only logged as a warning.
 */
package com.eldevia.mobile.sdk.service.adfrequency;

import com.google.firebase.messaging.FirebaseMessaging;
import com.eldevia.logging.Logger;
import com.eldevia.mobile.sdk.api.model.AdFrequencyPreference;
import com.eldevia.mobile.sdk.data.domain.Plan;
import com.eldevia.mobile.sdk.data.repository.EntityRepository;

public class AdFrequencyUpdatedListenerImpl implements AdFrequencyUpdatedListener {

    private final Logger logger;
    private final EntityRepository<Plan> planRepository;

    public AdFrequencyUpdatedListenerImpl(Logger logger, EntityRepository<Plan> planRepository) {
        this.logger = logger;
        this.planRepository = planRepository;
    }

    @Override
    public void onEvent(AdFrequencyPreference adFrequencyPreference) {
        logger.i("AdFrequencyUpdatedListenerImpl", "Ad Frequency Preference updated to [" + adFrequencyPreference + "]. Handling topic subscribe/unsubscribe.");
        // Without a stored plan there is no tenant id to build the topic from, so the update has
        // no effect here.
        if (planRepository.hasEntity()) {
            Plan plan = planRepository.get();
            // There is one topic per tenant. For example, tenant 42 gives
            // "42-eldevia-content-refresh-notification".
            String topic = String.format("%s-eldevia-content-refresh-notification", plan.getTenantId().toString());
            // NO_ADS and LIMITED_ADS subscribe to content refresh notifications, while ADS_ONLY
            // and any other constant unsubscribe. When a plan is stored, a null preference throws
            // a NullPointerException at this switch.
            switch (adFrequencyPreference) {
                case NO_ADS:
                    subscribe(topic);
                    break;
                case LIMITED_ADS:
                    subscribe(topic);
                    break;
                case ADS_ONLY:
                    unsubscribe(topic);
                    break;
                default:
                    unsubscribe(topic);
                    break;
            }
        }else {
            logger.w("AdFrequencyUpdatedListenerImpl", "Plan not initialized. Ignoring the ad frequency update");
        }
    }

    private void unsubscribe(String topic) {
        logger.d("AdFrequencyUpdatedListenerImpl", "CONTENT not required ... Unsubscribing from the firebase topic [" + topic + "]");
        // The Firebase call returns a Task that completes asynchronously, and it is not awaited
        // here, so failures are not seen by this class.
        FirebaseMessaging.getInstance().unsubscribeFromTopic(topic);
    }

    private void subscribe(String topic) {
        logger.d("AdFrequencyUpdatedListenerImpl", "CONTENT is required ... Subscribing to the firebase topic [" + topic + "]");
        FirebaseMessaging.getInstance().subscribeToTopic(topic);
    }
}
