/*
 * Holds an optional text part whose only processing is trimming, with null staying null; it always
 * validates and reports an empty message.
 */
package com.eldevia.mobile.sdk.data.parser;

class TrimmedField implements ValidatedField<String> {

    private final String value;

    TrimmedField(String value) {
        this.value = value;
    }

    public String getTrimmedValue() {
        return value == null ? null : value.trim();
    }

    @Override
    public boolean isValid() {
        return true;
    }

    @Override
    public String getErrorMessage() {
        return "";
    }
}
