/*
 * Creates an InMobi interstitial for a numeric placement id and pushes the request's targeting
 * into the InMobi SDK's static settings before the caller loads it. A placement id that is not a
 * number is reported to the lifecycle listener as a load failure, and the method returns null
 * instead of an interstitial.
 */
package com.eldevia.mobile.sdk.media.content.impl.inmobi;

import android.content.Context;

import com.inmobi.ads.InMobiInterstitial;
import com.inmobi.sdk.InMobiSdk;
import com.eldevia.logging.Logger;
import com.eldevia.mobile.sdk.data.domain.AdTargetEntity;
import com.eldevia.mobile.sdk.data.util.StringUtils;
import com.eldevia.mobile.sdk.media.MediaLifeCycleListener;
import com.eldevia.mobile.sdk.media.content.MediaRequest;

class InmobiInterstitialCreator {

    /**
     * Character placed between the sorted interests when they are joined into the single string
     * sent to the SDK.
     */
    private static final Character separator = ',';

    InMobiInterstitial createInterstitial(final Context context, final MediaRequest mediaRequest, final MediaLifeCycleListener lifeCycleListener,
                                          final String adUnitId, final InmobiInterstitialListener mediatedInterstitialListener, final Logger logger) {

        final InMobiInterstitial interstitial;
        try {
            // Long.parseLong also throws NumberFormatException for a null id, so that case takes
            // the same failure path below.
            final long placement = Long.parseLong(adUnitId);
            logger.i("InMoboiInterstitialCreator", "Inmobi Interstitial was not instantiated. Creating new one now.");

            interstitial = new InMobiInterstitial(context, placement, mediatedInterstitialListener);
            // Targeting goes through static InMobiSdk setters, so it applies to the whole SDK
            // rather than to this one interstitial, and fields missing from this request do not
            // clear values set by earlier ones.
            applyRequestTargeting(mediaRequest);

        } catch (NumberFormatException e) {
            lifeCycleListener.onMediatedLoadFailed("Failed to load Inmobi interstitial because the adUnitId [" +
                    adUnitId + "] could not be parsed into a number for Inmobi. Exception : " + e.getMessage());

            // Callers must treat null as already reported, since the failure message has been sent
            // to the listener above.
            return null;
        }

        return interstitial;
    }

    private void applyRequestTargeting(final MediaRequest request) {

        InMobiSdk.setLocation(request.getLocation());
        InMobiSdk.setLanguage(request.getLanguage());

        final AdTargetEntity adProfile = request.getAdProfile();

        if (null != adProfile) {

            // Only "male" or "female" (case-insensitive) set a gender; any other value, including null, sets none.
            if ("male".equalsIgnoreCase(adProfile.getGender())) {
                InMobiSdk.setGender(InMobiSdk.Gender.MALE);
            } else if ("female".equalsIgnoreCase(adProfile.getGender())) {
                InMobiSdk.setGender(InMobiSdk.Gender.FEMALE);
            }

            applyAgeTargeting(adProfile);

            // The interest list is dereferenced without a null check, so an ad profile here must
            // supply a list, possibly empty; an empty list joins to an empty string and sends no
            // interests.
            final String interests = StringUtils.join(adProfile.getSortedInterests().toArray(), separator);
            if (!"".equals(interests)) {
                InMobiSdk.setInterests(interests);
            }
        }
    }

    private void applyAgeTargeting(final AdTargetEntity adProfile) {

        // Only the lower bound of the range is sent: for a range of 25 to 34 the SDK gets age 25,
        // and a missing range or minimum sends no age.
        if (adProfile.getAgeRange() != null) {
            if (adProfile.getAgeRange().getMinAge() != null) {
                InMobiSdk.setAge(adProfile.getAgeRange().getMinAge());
            }
        }

    }
}
