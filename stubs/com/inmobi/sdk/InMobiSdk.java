// Stand-in for InMobi's InMobiSdk (com.inmobi.sdk): initialization with an account id, and the
// SDK-wide targeting that later ad requests carry.
package com.inmobi.sdk;

import android.content.Context;
import android.location.Location;
import android.text.TextUtils;

public final class InMobiSdk {
    public enum Gender { FEMALE, MALE }

    /**
     * The targeting setters below only store their values, and no ad request here reads them; the
     * real SDK sends such targeting with its ad requests.
     */
    private static volatile boolean initialized;
    private static Location location;
    private static String language;
    private static Gender gender;
    private static int age;
    private static String interests;

    private InMobiSdk() {
    }

    public static void init(Context context, String accountId) {
        initialized = context != null && !TextUtils.isEmpty(accountId);
    }

    public static boolean isSDKInitialized() {
        return initialized;
    }

    public static void setLocation(Location value) {
        location = value;
    }

    public static void setLanguage(String value) {
        language = value;
    }

    public static void setGender(Gender value) {
        gender = value;
    }

    public static void setAge(int value) {
        age = value;
    }

    public static void setInterests(String value) {
        interests = value;
    }
}
