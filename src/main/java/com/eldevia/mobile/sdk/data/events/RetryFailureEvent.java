/*
 * KinesisEvent subtype that holds a request name, a URL and a retry-attempt count, all filled in
 * through setters after construction. Until then both strings are null and the count is 0. The
 * event type is a constructor argument rather than fixed.
 */
package com.eldevia.mobile.sdk.data.events;

public class RetryFailureEvent extends KinesisEvent {

    private String requestName;
    private String url;
    private int retryAttempts;

    public void setRequestName(String requestName) {
        this.requestName = requestName;
    }

    public String getRequestName() {
        return requestName;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }

    public void setRetryAttempts(int retryAttempts) {
        this.retryAttempts = retryAttempts;
    }

    public int getRetryAttempts() {
        return retryAttempts;
    }

    public RetryFailureEvent(EventType eventType) {
        super(eventType);
    }

}
