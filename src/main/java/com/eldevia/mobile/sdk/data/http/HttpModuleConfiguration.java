/*
 * Mutable settings read by HttpModule; HTTP body logging stays off unless
 * setHttpDebuggingEnabled(true) is called before the clients are built.
 */
package com.eldevia.mobile.sdk.data.http;

public class HttpModuleConfiguration {

    private boolean httpDebuggingEnabled = false;

    public boolean isHttpDebuggingEnabled() {
        return httpDebuggingEnabled;
    }

    public void setHttpDebuggingEnabled(boolean httpDebuggingEnabled) {
        this.httpDebuggingEnabled = httpDebuggingEnabled;
    }
}
