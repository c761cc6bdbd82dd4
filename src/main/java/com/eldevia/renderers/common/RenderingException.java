/*
 * Unchecked exception for rendering failures. CachedWebViewInterstitial.show throws it when called
 * before load.
 */
package com.eldevia.renderers.common;

public class RenderingException extends RuntimeException {
    public RenderingException() {

    }

    public RenderingException(String message) {
        super(message);
    }

    public RenderingException(String message, Throwable cause) {
        super(message, cause);
    }

    public RenderingException(Throwable cause) {
        super(cause);
    }
}
