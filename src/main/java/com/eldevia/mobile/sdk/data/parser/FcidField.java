/*
 * Parses the text as an int; non-numeric or null text gives -1, so isValid passes only values of
 * zero or more, e.g. "12" passes while "-3" and "x" fail.
 */
package com.eldevia.mobile.sdk.data.parser;

class FcidField implements ValidatedField<Integer> {
    private final String fcid;

    FcidField(String fcid) {
        this.fcid = fcid;
    }

    @Override
    public boolean isValid() {
        return getFcid() >= 0;
    }

    @Override
    public String getErrorMessage() {
        return "no ad returned from Sas (fcid): " + fcid;
    }

    public Integer getFcid() {
        try {
            return Integer.parseInt(fcid);
        } catch (NumberFormatException e) {
            return -1;
        }
    }
}
