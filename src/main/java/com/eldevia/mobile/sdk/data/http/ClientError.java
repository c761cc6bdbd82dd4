/*
 * HttpError for 4xx responses other than 401, also holding text parsed from the error body; that
 * text may be null.
 */
package com.eldevia.mobile.sdk.data.http;

public class ClientError extends HttpError {

    private final String errorMessage;

    public String getErrorMessage() {
        return errorMessage;
    }

    public ClientError(String message, String errorMessage) {
        super(message);
        this.errorMessage = errorMessage;
    }
}
