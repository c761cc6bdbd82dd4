// Stand-in for the New Relic mobile agent (com.newrelic.agent.android.tracing.Trace): one timed
// segment of an interaction, as the agent hands it to instrumented classes.
package com.newrelic.agent.android.tracing;

public class Trace {

    public final long entryTimestamp = System.currentTimeMillis();
}
