/*
 * Event record that extends KinesisRecord with a request name, a URL and the number of retry
 * attempts made. Each value is set through a plain setter and serialized under its annotated key.
 */
package com.eldevia.mobile.sdk.data.domain;

import com.google.gson.annotations.SerializedName;

public class RetryFailureRecord extends KinesisRecord {

    @SerializedName("requestName")
    private String requestName;

    @SerializedName("url")
    private String url;

    /**
     * Primitive int, so it is serialized as 0 when setRetryAttempts is never called.
     */
    @SerializedName("retryAttempts")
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

}
