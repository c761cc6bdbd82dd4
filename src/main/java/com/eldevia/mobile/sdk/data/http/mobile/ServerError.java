/*
 * HttpError subtype with no state of its own. Its three constructors, taking a message, a message
 * with a cause, or a cause only, each pass straight to the superclass.
 */
package com.eldevia.mobile.sdk.data.http.mobile;

import com.eldevia.mobile.sdk.data.http.HttpError;

public class ServerError extends HttpError {

    public ServerError(String errorMessage) {
        super(errorMessage);
    }

    public ServerError(String errorMessage, Throwable cause) {
        super(errorMessage, cause);
    }

    public ServerError(Throwable cause) {
        super(cause);
    }

}
