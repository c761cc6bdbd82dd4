/*
 * HttpError thrown by HttpCallExecutor for a 401 status; its message-only constructor is
 * package-private.
 */
package com.eldevia.mobile.sdk.data.http;

public class UnauthorizedError extends HttpError {

    UnauthorizedError(String message) {
        super(message);
    }

    public UnauthorizedError(String detailMessage, Throwable e) {
        super(detailMessage, e);
    }

    public UnauthorizedError(Throwable cause) {
        super(cause);
    }
}
