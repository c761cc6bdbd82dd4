// Stand-in for Google Mobile Ads' AdRequest (com.google.android.gms.ads): the targeting of one ad
// request, built with AdRequest.Builder. Holds only what the callers set.
package com.google.android.gms.ads;

import android.location.Location;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * Unlike the Google Mobile Ads AdRequest, which has getters such as getKeywords(), getGender() and
 * isTestDevice(Context), this stub stores its targeting but exposes none of it.
 */
public final class AdRequest {
    public static final int GENDER_MALE = 1;
    public static final int GENDER_FEMALE = 2;

    private final int gender;
    private final Date birthday;
    private final Set<String> keywords;
    private final Location location;
    private final List<String> testDevices;

    private AdRequest(Builder builder) {
        this.gender = builder.gender;
        this.birthday = builder.birthday;
        this.keywords = Collections.unmodifiableSet(new LinkedHashSet<>(builder.keywords));
        this.location = builder.location;
        this.testDevices = Collections.unmodifiableList(new ArrayList<>(builder.testDevices));
    }

    public static final class Builder {
        private int gender;
        private Date birthday;
        private final Set<String> keywords = new LinkedHashSet<>();
        private Location location;
        private final List<String> testDevices = new ArrayList<>();

        public Builder setGender(int gender) {
            this.gender = gender;
            return this;
        }

        public Builder setBirthday(Date birthday) {
            this.birthday = birthday;
            return this;
        }

        public Builder addKeyword(String keyword) {
            keywords.add(keyword);
            return this;
        }

        public Builder setLocation(Location location) {
            this.location = location;
            return this;
        }

        public Builder addTestDevice(String deviceId) {
            testDevices.add(deviceId);
            return this;
        }

        public AdRequest build() {
            return new AdRequest(this);
        }
    }
}
