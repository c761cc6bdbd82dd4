/*
 * Builds the MoPub keyword string for a media request. Targeting from the ad profile, language,
 * app version, user id and days since activation is collected in an insertion-ordered map and
 * formatted by the parameter string helper. Interest entries are then appended after a comma.
 */
package com.eldevia.mobile.sdk.media.content.impl.mopub;

import com.eldevia.mobile.sdk.data.domain.ActivationEntity;
import com.eldevia.mobile.sdk.data.domain.AdTargetEntity;
import com.eldevia.mobile.sdk.data.domain.AgeRangeEntity;
import com.eldevia.mobile.sdk.data.repository.EntityRepository;
import com.eldevia.mobile.sdk.data.util.ParameterStringUtil;
import com.eldevia.mobile.sdk.media.content.MediaRequest;
import com.eldevia.mobile.sdk.media.content.MediaRequestAdapter;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

class MoPubRequestAdapter implements MediaRequestAdapter {

    private final EntityRepository<ActivationEntity> activationRepository;
    private final ParameterStringUtil parameterStringUtil;

    MoPubRequestAdapter(final EntityRepository<ActivationEntity> activationRepository, final ParameterStringUtil parameterStringUtil) {

        this.activationRepository = activationRepository;
        this.parameterStringUtil = parameterStringUtil;
    }

    @Override
    public Object convertMediaRequestForServer(final MediaRequest mediaRequest) {
        // Returns the same keyword string as buildRequestParameters; that string is the server
        // form of the request.
        return buildRequestParameters(mediaRequest);
    }

    public String buildRequestParameters(MediaRequest mediaRequest) {

        // Insertion order is kept, and a later put with an existing key replaces the value but
        // keeps the key's first position. Additional params can therefore overwrite m_age or
        // m_gender, while lang, av, xyz and daysinstalled overwrite any additional param of the
        // same name.
        Map<String, String> parms = new LinkedHashMap<>();

        final AdTargetEntity adTargetEntity = mediaRequest.getAdProfile();

        if (adTargetEntity != null) {
            putAge(parms, adTargetEntity);

            putGender(parms, adTargetEntity);

            putAdditionalParams(parms, adTargetEntity);
        }

        putLanguage(parms, mediaRequest.getLanguage());
        putAppVersion(parms, mediaRequest.getAppVersion());

        // The activation entity is used without a null check, so the repository must return one.
        final ActivationEntity activationEntity = activationRepository.get();

        // These two entries are always added, whether or not the request has an ad profile.
        parms.put("xyz", String.valueOf(mediaRequest.getUserId()));
        parms.put("daysinstalled", String.valueOf(activationEntity.getDaysActive()));

        String paramString = parameterStringUtil.create(parms);

        if (adTargetEntity != null) {
            // Interests bypass the map because each one repeats the m_interests key, which a map
            // could hold only once.
            final String interestParams = buildInterestsParameter(adTargetEntity);
            if (!"".equals(interestParams)) {

                //Before adding interest parameters, the expression must be separated by a comma, as if there
                //were other parameters already
                paramString += ",".concat(interestParams);

            }
        }

        return paramString;
    }

    private String buildInterestsParameter(final AdTargetEntity adTargetEntity) {

        String parameters = "";

        final List<String> sortedInterests = adTargetEntity.getSortedInterests();

        if (sortedInterests != null) {
            final StringBuilder interestStringBuilder = new StringBuilder();

            // Example: interests sports and music give m_interests:sports,m_interests:music once
            // the trailing comma is removed; an empty list gives an empty string and nothing is
            // appended.
            for (final String interest : sortedInterests) {
                interestStringBuilder.append("m_interests").append(':').append(interest).append(",");
            }
            //Remove the trailing comma
            parameters = interestStringBuilder.toString().replaceAll(",$", "");
        }

        return parameters;
    }


    private void putGender(Map<String, String> params, AdTargetEntity adTargetEntity) {
        if (adTargetEntity.getGender() != null) {
            // Only the first character is sent, so "female" becomes f; a non-null gender must be
            // non-empty, or charAt throws.
            params.put("m_gender", String.valueOf(adTargetEntity.getGender().charAt(0)));
        }
    }

    private void putAge(final Map<String, String> params, final AdTargetEntity adTargetEntity) {
        final AgeRangeEntity ageRange = adTargetEntity.getAgeRange();
        if (ageRange != null) {
            if (ageRange.getMinAge() != null) {
                // Only the minimum age is sent, so a range of 25 to 34 gives m_age 25.
                params.put("m_age", String.valueOf(ageRange.getMinAge()));
            }
        }
    }

    private void putLanguage(final Map<String, String> parameters, final String language) {
        if (language != null) {
            parameters.put("lang", language);
        }
    }

    private void putAppVersion(final Map<String, String> parameters, final String appVersion) {
        if (appVersion != null) {
            parameters.put("av", appVersion);
        }
    }

    private void putAdditionalParams(final Map<String, String> params, final AdTargetEntity adTargetEntity) {

        if (adTargetEntity.getAdditionalParams() == null) {
            return;
        }

        for (Map.Entry<String, ?> entry : adTargetEntity.getAdditionalParams().entrySet()) {
            // Each value is converted with toString, so values must be non-null; keys are copied
            // as given.
            params.put(entry.getKey(), entry.getValue().toString());
        }
    }
}
