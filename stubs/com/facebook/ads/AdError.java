// Stand-in for Facebook Audience Network's AdError (com.facebook.ads): why an ad failed.
package com.facebook.ads;

public class AdError {
    static final int NO_PLACEMENT_ERROR_CODE = 1002;

    private final int errorCode;
    private final String errorMessage;

    public AdError(int errorCode, String errorMessage) {
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorMessage() {
        return errorMessage;
    }
}
