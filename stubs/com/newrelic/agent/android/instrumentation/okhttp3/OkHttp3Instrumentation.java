// Stand-in for the New Relic mobile agent
// (com.newrelic.agent.android.instrumentation.okhttp3.OkHttp3Instrumentation): the instrumented
// OkHttp request build, which hands on to Request.Builder itself.
package com.newrelic.agent.android.instrumentation.okhttp3;

import okhttp3.Request;

public final class OkHttp3Instrumentation {

    private OkHttp3Instrumentation() {
    }

    public static Request build(Request.Builder builder) {
        return builder.build();
    }
}
