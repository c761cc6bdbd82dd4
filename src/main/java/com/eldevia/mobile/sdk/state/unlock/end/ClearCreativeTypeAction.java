/*
 * Clears the creative type held by an unlock life cycle as one end-of-life-cycle step: doExecute
 * casts the generic life cycle to UnlockLifeCycle and hands it to clearCreativeType, which logs
 * and then nulls the field.
 */
package com.eldevia.mobile.sdk.state.unlock.end;

import com.eldevia.logging.Logger;
import com.eldevia.mobile.sdk.data.events.SdkEventLog;
import com.eldevia.mobile.sdk.state.AbstractLifeCycle;
import com.eldevia.mobile.sdk.state.AbstractLifeCycleAction;
import com.eldevia.mobile.sdk.state.TriggerStateMachine;
import com.eldevia.mobile.sdk.state.unlock.UnlockLifeCycle;

import dagger.Lazy;

class ClearCreativeTypeAction extends AbstractLifeCycleAction {

    ClearCreativeTypeAction(Lazy<TriggerStateMachine<UnlockLifeCycle>> triggerStateMachine, SdkEventLog eventLog, Logger logger) {
        super(triggerStateMachine, eventLog, logger);
    }

    @Override
    protected String getName() {
        return "ClearCreativeTypeAction";
    }

    @Override
    protected void doExecute(AbstractLifeCycle abstractLifeCycle, String s, Object[] objects) {
        clearCreativeType((UnlockLifeCycle)abstractLifeCycle, s, objects);
    }

    protected void clearCreativeType(UnlockLifeCycle lifeCycle, String s, Object... objects) {
        this.getLogger().i(this.getName(), "Clearing creative type");
        // After this, a DismissAction run later on the same life cycle leaves the event's creative
        // type unset, because it checks for null before reading it.
        lifeCycle.setCreativeType(null);
    }

}
