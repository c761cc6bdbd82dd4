/*
 * Writes an ad target profile into Firebase Analytics as user properties, then logs a
 * select-content event. Alongside the profile it records the plan's mobile user id and its
 * remainder buckets, the activation times and the current background data state. The analytics
 * instance is fetched once in the constructor. The repositories and the retriever are queried on
 * every logAttributes call, so each call reports their current values.
 */
package com.eldevia.mobile.sdk.remoteconfig;

import android.content.Context;
import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.eldevia.logging.Logger;
import com.eldevia.mobile.sdk.api.model.AdTargetProfile;
import com.eldevia.mobile.sdk.data.domain.ActivationEntity;
import com.eldevia.mobile.sdk.data.domain.Plan;
import com.eldevia.mobile.sdk.data.repository.EntityRepository;
import com.eldevia.mobile.sdk.service.BackgroundStatusRetriever;
import com.eldevia.mobile.sdk.service.adapter.InterestStringAdapter;

public class FirebaseAnalyticsAttributesManager implements AnalyticsAttributesManager {

    private final Logger logger;
    private final Context context;

    private final FirebaseAnalytics analytics;
    private final EntityRepository<ActivationEntity> activationRepository;
    private final BackgroundStatusRetriever backgroundStatusRetriever;

    private EntityRepository<Plan> planRepository;

    public FirebaseAnalyticsAttributesManager(Logger logger, Context context,
                                              EntityRepository<ActivationEntity> activationRepository,
                                              BackgroundStatusRetriever backgroundStatusRetriever,
                                              EntityRepository<Plan> planRepository) {
        this.logger = logger;
        this.context = context;
        // getInstance is called once here, and every logAttributes call reuses the result.
        this.analytics = FirebaseAnalytics.getInstance(this.context);
        this.activationRepository = activationRepository;
        this.backgroundStatusRetriever = backgroundStatusRetriever;
        this.planRepository = planRepository;
    }

    @Override
    public void logAttributes(AdTargetProfile adTargetProfile) {
        if (analytics == null ) {
            return;
        }

        // Converted interests are joined with no separator, and an empty interest list yields an
        // empty string property.
        String userInterests = "";
        for (String interest : adTargetProfile.getInterests()) {
            userInterests += InterestStringAdapter.convertToFirebaseInterest(interest);
        }

        Plan plan = planRepository.getOrNew();
        Integer currentMobileUserId = plan.getMobileUserId();
        // Remainders place users in buckets of 2, 10, 20 and 100: id 1234 gives 0, 4, 14 and 34,
        // while a negative id gives negative remainders, such as -7 mod 10 being -7.
        int mobileUserIdModTwo = currentMobileUserId % 2;
        int mobileUserIdModTen = currentMobileUserId % 10;
        int mobileUserIdModTwenty = currentMobileUserId % 20;
        int mobileUserIdModOneHundred= currentMobileUserId % 100;

        analytics.setUserProperty("eldevia_user_id", currentMobileUserId.toString());
        analytics.setUserProperty("user_id_mod_two", String.valueOf(mobileUserIdModTwo));
        analytics.setUserProperty("user_id_mod_ten", String.valueOf(mobileUserIdModTen));
        analytics.setUserProperty("user_id_mod_twenty", String.valueOf(mobileUserIdModTwenty));
        analytics.setUserProperty("user_id_mod_hundred", String.valueOf(mobileUserIdModOneHundred));
        // Written as the minimum and maximum joined by a comma, for example 18,34.
        analytics.setUserProperty("age_range", adTargetProfile.getAgeRange().getMinAge().toString() + "," + adTargetProfile.getAgeRange().getMaxAge());
        analytics.setUserProperty("eldevia_gender", adTargetProfile.getGender());
        // The activation entity is fetched twice, once for each time value.
        analytics.setUserProperty("activation_date", Long.toString(activationRepository.get().getActivatedTime()));
        analytics.setUserProperty("activation_date_seconds", Long.toString(activationRepository.get().getActivatedTimeSeconds()));
        analytics.setUserProperty("interests", userInterests);
        // String.valueOf turns the flag into true or false.
        analytics.setUserProperty("background_data_enabled", String.valueOf(backgroundStatusRetriever.isBackgroundDataEnabled()));

        Bundle params = new Bundle();
        // Logged only after every property above is set, with an empty parameter bundle.
        analytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, params);
    }
}
