package com.eldevia.mobile.sdk.data.domain;

public enum Period {

    DAYS;

    /**
     * Any input, including null or an unknown word, returns DAYS.
     */
    public static Period from(String str) {
        if (DAYS.name().equalsIgnoreCase(str)) {
            return DAYS;
        }
        //currently we support only DAYS, so default to DAYS
        return DAYS;
    }

}
