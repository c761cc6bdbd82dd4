/*
 * Turns the SDK's MediaRequest into an AdMob AdRequest by copying the ad profile's gender, minimum
 * age and interests onto a fresh builder, and adds the device location when AndroidUtils has one.
 * createAdRequestBuilder does the copying and is package-visible, so a subclass can add to the
 * builder before build() is called; convertMediaRequestForServer only builds the result.
 */
package com.eldevia.mobile.sdk.media.content.impl.admob;

import android.location.Location;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdRequest.Builder;
import com.eldevia.mobile.sdk.android.AndroidUtils;
import com.eldevia.mobile.sdk.data.domain.AgeRangeEntity;
import com.eldevia.mobile.sdk.media.content.MediaRequest;
import com.eldevia.mobile.sdk.media.content.MediaRequestAdapter;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class AdMobMediaRequestAdapter implements MediaRequestAdapter<AdRequest> {
    private final AndroidUtils androidUtils;

    public AdMobMediaRequestAdapter(AndroidUtils androidUtils) {
        this.androidUtils = androidUtils;
    }

    @Override
    public AdRequest convertMediaRequestForServer(MediaRequest mediaRequest) {
        Builder adRequestBuilder = createAdRequestBuilder(mediaRequest);

        return adRequestBuilder.build();
    }

    /**
     * Turns an age into a birthday by subtracting it from the current year while keeping the
     * current time of day; for example, age 30 yields a date thirty years before the current year.
     */
    private Date birthdayForAge(int age) {
        Calendar calendar = Calendar.getInstance();

        int yr = calendar.get(Calendar.YEAR);

        calendar.set(yr - age, 1, 1);

        return calendar.getTime();
    }

    Builder createAdRequestBuilder(MediaRequest mediaRequest) {
        Builder adRequestBuilder = new Builder();

        // Each apply step skips absent data, so a profile with no gender, age range or interests
        // still gives a valid request; getAdProfile() itself must not be null.
        applyGender(mediaRequest.getAdProfile().getGender(), adRequestBuilder);
        applyAgeRange(mediaRequest.getAdProfile().getAgeRange(), adRequestBuilder);
        applyKeywords(mediaRequest.getAdProfile().getInterests(), adRequestBuilder);
        applyLocation(adRequestBuilder);

        return adRequestBuilder;
    }

    private void applyLocation(Builder adRequestBuilder) {
        Location location = androidUtils.getLocation();
        if (location != null) {
            adRequestBuilder.setLocation(location);
        }
    }

    private void applyKeywords(List<String> keywords, Builder adRequestBuilder) {
        if (keywords != null){
            for (String keyword : keywords) {
                adRequestBuilder.addKeyword(keyword);
            }
        }
    }

    private void applyGender(String gender, Builder adRequestBuilder) {
        // Only "male" or "female" (case-insensitive) set a gender; any other value, including null, sets none.
        if ("male".equalsIgnoreCase(gender)) {
            adRequestBuilder.setGender(AdRequest.GENDER_MALE);
        } else if ("female".equalsIgnoreCase(gender)) {
            adRequestBuilder.setGender(AdRequest.GENDER_FEMALE);
        }
    }

    private void applyAgeRange(AgeRangeEntity adAgeProfile, Builder adRequestBuilder) {
        // Only the minimum age is sent, so a range starting at 25 becomes a birthday 25 years back
        // and any upper bound is not passed on.
        if (adAgeProfile != null && adAgeProfile.getMinAge() != null) {
            Date birthday = birthdayForAge(adAgeProfile.getMinAge());
            adRequestBuilder.setBirthday(birthday);
        }
    }
}
