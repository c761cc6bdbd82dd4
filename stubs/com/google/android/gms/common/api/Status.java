// Stand-in for Google Play services (com.google.android.gms.common.api.Status): a status code
// (CommonStatusCodes and the API's own codes) with an optional message.
package com.google.android.gms.common.api;

/**
 * Carries no resolution PendingIntent, so hasResolution and startResolutionForResult of Play
 * services aren't offered.
 */
public final class Status implements Result {

    private final int statusCode;
    private final String statusMessage;

    public Status(int statusCode) {
        this(statusCode, null);
    }

    public Status(int statusCode, String statusMessage) {
        this.statusCode = statusCode;
        this.statusMessage = statusMessage;
    }

    public int getStatusCode() {
        return statusCode;
    }

    public String getStatusMessage() {
        return statusMessage;
    }

    public boolean isSuccess() {
        return statusCode <= CommonStatusCodes.SUCCESS;
    }

    public boolean isCanceled() {
        return statusCode == CommonStatusCodes.CANCELED;
    }

    @Override
    public Status getStatus() {
        return this;
    }

    @Override
    public String toString() {
        return "Status{statusCode=" + (statusMessage != null ? statusMessage
                : CommonStatusCodes.getStatusCodeString(statusCode)) + "}";
    }
}
