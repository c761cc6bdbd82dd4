// Stand-in for the New Relic mobile agent
// (com.newrelic.agent.android.instrumentation.JSONObjectInstrumentation): the instrumented
// JSONObject constructor, which hands on to JSONObject itself.
package com.newrelic.agent.android.instrumentation;

import org.json.JSONException;
import org.json.JSONObject;

public final class JSONObjectInstrumentation {

    private JSONObjectInstrumentation() {
    }

    public static JSONObject init(String json) throws JSONException {
        return new JSONObject(json);
    }
}
