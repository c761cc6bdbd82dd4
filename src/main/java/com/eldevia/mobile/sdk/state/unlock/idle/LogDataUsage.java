/*
 * Lifecycle action that posts a DEVICE_UNLOCK event carrying the byte count reported by the
 * injected DataUsage, and then calls setCurrentBytes on that same object. The state machine, event
 * log and logger go to the base action, which provides postEvent.
 */
package com.eldevia.mobile.sdk.state.unlock.idle;

import com.eldevia.logging.Logger;
import com.eldevia.mobile.sdk.data.domain.DataUsage;
import com.eldevia.mobile.sdk.data.events.SdkEvent;
import com.eldevia.mobile.sdk.data.events.SdkEventLog;
import com.eldevia.mobile.sdk.events.UnlockLifecycleEvent;
import com.eldevia.mobile.sdk.state.AbstractLifeCycleAction;
import com.eldevia.mobile.sdk.state.TriggerStateMachine;
import com.eldevia.mobile.sdk.state.unlock.UnlockLifeCycle;

import dagger.Lazy;

public class LogDataUsage extends AbstractLifeCycleAction<UnlockLifeCycle> {
    private final DataUsage dataUsage;

    public LogDataUsage(Lazy<TriggerStateMachine<UnlockLifeCycle>> triggerStateMachine,
                        SdkEventLog eventLog,
                        Logger logger,
                        DataUsage dataUsage) {
        super(triggerStateMachine, eventLog, logger);
        this.dataUsage = dataUsage;
    }

    @Override
    protected void doExecute(UnlockLifeCycle stateful, String event, Object... args) {
        // getBytesUsed is read before setCurrentBytes is called, so the event carries the value as
        // it stood before that call; swapping the two lines would change what is logged.
        UnlockLifecycleEvent event1 = new UnlockLifecycleEvent(SdkEvent.EventType.DEVICE_UNLOCK);
        event1.setDataUsed(dataUsage.getBytesUsed());
        dataUsage.setCurrentBytes();
        postEvent(event1);
    }

    @Override
    protected String getName() {
        return "LogDataUsage";
    }
}
