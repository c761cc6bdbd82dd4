/*
 * Unchecked base for HTTP failures, so callers of doGet need no throws clause.
 */
package com.eldevia.mobile.sdk.data.http;

public class HttpError extends RuntimeException {

    public HttpError(String detailMessage) {
        super(detailMessage);
    }

    public HttpError(String detailMessage, Throwable e) {
        super(detailMessage, e);
    }

    public HttpError(Throwable cause) {
        super(cause);
    }

}
