/*
 * Wraps a call to PerformConditionChecks.checkConditions so that an around aspect can run it. The
 * constructor's array must hold the receiver, lifecycle, event, arguments and join point, in that
 * order, because run casts each slot by position.
 */
package com.eldevia.mobile.sdk.state.unlock.idle;

import com.eldevia.mobile.sdk.state.unlock.UnlockLifeCycle;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ConditionChecksClosure extends AroundClosure {
    public ConditionChecksClosure(Object[] args) {
        super(args);
    }

    @Override
    public java.lang.Object run(java.lang.Object[] args) {
        Object[] state = this.state;
        PerformConditionChecks.checkConditions((PerformConditionChecks) state[0], (UnlockLifeCycle) state[1], (String) state[2], (Object[]) state[3], (JoinPoint) state[4]);
        return null;
    }
}
