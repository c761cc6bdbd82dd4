package com.eldevia.mobile.sdk.service.adapter;

import java.util.Locale;

/**
 * Turns an interest name into its token for the Firebase "interests" user property: the trimmed
 * name with its first letter upper-cased and the rest lower-cased ("sport" gives "Sport"), so
 * that tokens joined without a separator still read apart ("SportEntertainment"). A null or blank
 * name gives an empty token.
 */
public class InterestStringAdapter {

    private InterestStringAdapter() {
    }

    public static String convertToFirebaseInterest(String interest) {
        if (interest == null || interest.trim().isEmpty()) {
            return "";
        }
        String name = interest.trim().toLowerCase(Locale.US);
        return name.substring(0, 1).toUpperCase(Locale.US) + name.substring(1);
    }
}
