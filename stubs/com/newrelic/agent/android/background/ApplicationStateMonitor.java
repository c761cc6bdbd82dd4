// Stand-in for the New Relic mobile agent (com.newrelic.agent.android.background.ApplicationStateMonitor):
// counts the app's started activities and fragments, so the agent knows whether the app is in the
// foreground.
package com.newrelic.agent.android.background;

public class ApplicationStateMonitor {

    private static final ApplicationStateMonitor instance = new ApplicationStateMonitor();

    private int started;

    public static ApplicationStateMonitor getInstance() {
        return instance;
    }

    public synchronized void activityStarted() {
        started++;
    }

    public synchronized void activityStopped() {
        if (started > 0) started--;
    }

    public synchronized boolean isForegrounded() {
        return started > 0;
    }
}
