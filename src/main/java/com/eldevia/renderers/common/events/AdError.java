package com.eldevia.renderers.common.events;

/**
 * Posted on an interstitial's event bus when the ad fails; the message goes to onFailed.
 */
public class AdError {

    private final String message;

    public AdError(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
