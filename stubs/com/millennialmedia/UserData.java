// Stand-in for Millennial Media's (AOL) UserData: the keywords and gender the SDK targets with.
package com.millennialmedia;

public class UserData {
    public enum Gender { UNKNOWN, MALE, FEMALE }

    private String keywords;
    private Gender gender = Gender.UNKNOWN;

    public UserData setKeywords(String keywords) {
        this.keywords = keywords;
        return this;
    }

    public UserData setGender(Gender gender) {
        this.gender = gender;
        return this;
    }
}
