package com.eldevia.mobile.sdk;

/**
 * Thrown while building the SDK when its configuration or application is missing or invalid.
 */
public class InvalidConfigurationException extends RuntimeException {

    public InvalidConfigurationException(String message) {
        super(message);
    }
}
