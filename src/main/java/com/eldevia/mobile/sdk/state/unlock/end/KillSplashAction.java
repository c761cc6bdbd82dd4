/*
 * Closes the splash activity an unlock life cycle may still hold, then drops the life cycle's
 * reference to it.
 */
package com.eldevia.mobile.sdk.state.unlock.end;

import android.app.Activity;

import com.eldevia.logging.Logger;
import com.eldevia.mobile.sdk.data.events.SdkEventLog;
import com.eldevia.mobile.sdk.state.AbstractLifeCycle;
import com.eldevia.mobile.sdk.state.AbstractLifeCycleAction;
import com.eldevia.mobile.sdk.state.TriggerStateMachine;
import com.eldevia.mobile.sdk.state.unlock.UnlockLifeCycle;

import dagger.Lazy;

class KillSplashAction extends AbstractLifeCycleAction {

    KillSplashAction(Lazy<TriggerStateMachine<UnlockLifeCycle>> triggerStateMachine, SdkEventLog eventLog, Logger logger) {
        super(triggerStateMachine, eventLog, logger);
    }

    @Override
    protected String getName() {
        return "KillSplash";
    }

    @Override
    protected void doExecute(AbstractLifeCycle abstractLifeCycle, String s, Object[] objects) {
        killSplash((UnlockLifeCycle) abstractLifeCycle, s, objects);
    }

    protected void killSplash(UnlockLifeCycle lifeCycle, String s, Object... objects) {
        Activity splash = lifeCycle.getSplashScreen();
        // finish is only called on a splash that exists and is not already finishing, so a screen
        // that is already closing is left alone.
        if ( splash != null && this.isActivityOpen(splash) ) {
            splash.finish();
        }
        // The reference is cleared on every path, even when nothing was finished, so the life
        // cycle holds no reference to the activity afterwards.
        lifeCycle.setSplashScreen(null);
    }

    private boolean isActivityOpen(Activity activity) {
        return !activity.isFinishing();
    }

}
