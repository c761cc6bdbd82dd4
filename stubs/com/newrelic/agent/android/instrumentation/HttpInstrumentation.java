// Stand-in for the New Relic mobile agent (com.newrelic.agent.android.instrumentation.HttpInstrumentation):
// the instrumented URLConnection, which hands on the connection itself.
package com.newrelic.agent.android.instrumentation;

import java.net.URLConnection;

public final class HttpInstrumentation {

    private HttpInstrumentation() {
    }

    public static URLConnection openConnection(URLConnection connection) {
        return connection;
    }
}
