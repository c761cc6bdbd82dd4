// Stand-in for the Fyber offer-wall SDK's request errors (not served on Maven Central).
package com.fyber.requesters;

public enum RequestError {
    SDK_NOT_STARTED,
    MISSING_APP_ID
}
