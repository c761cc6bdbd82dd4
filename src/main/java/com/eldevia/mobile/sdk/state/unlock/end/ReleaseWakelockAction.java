/*
 * Releases the wake lock an unlock life cycle may hold and then forgets it. releaseWakeLock
 * handles three cases, each with its own log line: no lock, a held lock, and a lock that exists
 * but is not held. Only the held case calls release.
 */
package com.eldevia.mobile.sdk.state.unlock.end;

import android.os.PowerManager;

import com.eldevia.logging.Logger;
import com.eldevia.mobile.sdk.data.events.SdkEventLog;
import com.eldevia.mobile.sdk.state.AbstractLifeCycle;
import com.eldevia.mobile.sdk.state.AbstractLifeCycleAction;
import com.eldevia.mobile.sdk.state.TriggerStateMachine;
import com.eldevia.mobile.sdk.state.unlock.UnlockLifeCycle;

import dagger.Lazy;

class ReleaseWakelockAction extends AbstractLifeCycleAction {

    ReleaseWakelockAction(Lazy<TriggerStateMachine<UnlockLifeCycle>> triggerStateMachine, SdkEventLog eventLog, Logger logger) {
        super(triggerStateMachine, eventLog, logger);
    }

    @Override
    protected String getName() {
        return "ReleaseWakelockAction";
    }

    @Override
    protected void doExecute(AbstractLifeCycle abstractLifeCycle, String s, Object[] objects) {
        releaseWakeLock((UnlockLifeCycle)abstractLifeCycle, s, objects);
    }

    protected void releaseWakeLock(UnlockLifeCycle lifeCycle, String s, Object... objects) {
        this.getLogger().i(this.getName(), "Releasing wake lock if required");

        PowerManager.WakeLock wl = lifeCycle.getWakeLock();
        if (wl == null) {
            this.getLogger().i(this.getName(), "Wakelock is null ... cannot release anything");
        } else {
            // Checking isHeld first matters because PowerManager.WakeLock.release on a
            // reference-counted lock that is not held throws an exception.
            if (wl.isHeld()) {
                this.getLogger().i(this.getName(), "Wakelock is held... can release");
                wl.release();
            } else {
                this.getLogger().i(this.getName(), "Wakelock exists but not held ... not bothering to release it");
            }
        }
        // Cleared whichever branch ran, so later steps see no lock on the life cycle.
        lifeCycle.setWakeLock(null);
    }

}
