/*
 * Parses a timeout written in minutes and reports it in milliseconds, with -1 standing for
 * unparsable text.
 */
package com.eldevia.mobile.sdk.data.parser;

class CacheTimeoutField implements ValidatedField<Long> {

    private final String timeoutValue;

    CacheTimeoutField(String timeout) {
        this.timeoutValue = timeout;
    }

    @Override
    public boolean isValid() {
        return getTimeoutMillis() >= 0;
    }

    @Override
    public String getErrorMessage() {
        return "Invalid cache timeout: " + timeoutValue;
    }

    public Long getTimeoutMillis() {
        try {
            // Example: "5" gives 5 * 60 * 1000 = 300000; "-2" gives -120000, which also fails
            // isValid.
            return Long.parseLong(timeoutValue) * 60 * 1000;// parse result in minutes and convert to milliseconds
        } catch (NumberFormatException e) {
            return -1L;
        }
    }
}
