// Stand-in for Millennial Media's (AOL) MMException: what the SDK calls throw when it is not
// initialized or is asked for something it cannot do.
package com.millennialmedia;

public class MMException extends Exception {
    public MMException(String message) {
        super(message);
    }
}
