/*
 * Base for unlock lifecycle actions that need an Android Context. It passes the trigger state
 * machine, event log and logger on to AbstractLifeCycleAction and keeps the context for subclasses
 * through getContext.
 */
package com.eldevia.mobile.sdk.state.unlock;

import android.content.Context;

import com.eldevia.logging.Logger;
import com.eldevia.mobile.sdk.data.events.SdkEventLog;
import com.eldevia.mobile.sdk.state.AbstractLifeCycleAction;
import com.eldevia.mobile.sdk.state.TriggerStateMachine;

import dagger.Lazy;

public abstract class AbstractAdAction extends AbstractLifeCycleAction<UnlockLifeCycle> {

    private final Context context;

    protected Context getContext() {
        return context;
    }

    public AbstractAdAction(SdkEventLog sdkEventLog,
                            Logger logger, Context context,
                            Lazy<TriggerStateMachine<UnlockLifeCycle>> triggerStateMachineLazy) {
        super(triggerStateMachineLazy, sdkEventLog, logger);
        this.context = context;
    }
}
