// Stand-in for Smaato SOMA's internal.requests.settings.UserSettings: the user targeting an ad
// request carries.
package com.smaato.soma.internal.requests.settings;

/**
 * These values are only stored here; Smaato sends them with each ad request.
 */
public class UserSettings {
    public enum Gender { UNSET, MALE, FEMALE }

    private Gender userGender = Gender.UNSET;
    private int age;
    private String keywordList;
    private double latitude;
    private double longitude;

    public void setUserGender(Gender userGender) {
        this.userGender = userGender;
    }

    public void setAge(int age) {
        this.age = age;
    }

    public void setKeywordList(String keywordList) {
        this.keywordList = keywordList;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }
}
