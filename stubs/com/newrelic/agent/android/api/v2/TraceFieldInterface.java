// Stand-in for the New Relic mobile agent (com.newrelic.agent.android.api.v2.TraceFieldInterface):
// implemented by instrumented classes that hold the agent's current Trace.
package com.newrelic.agent.android.api.v2;

import com.newrelic.agent.android.tracing.Trace;

public interface TraceFieldInterface {
    void _nr_setTrace(Trace trace);
}
