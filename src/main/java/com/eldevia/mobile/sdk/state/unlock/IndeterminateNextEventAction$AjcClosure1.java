package com.eldevia.mobile.sdk.state.unlock;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class IndeterminateNextEventAction$AjcClosure1 extends AroundClosure {

	public IndeterminateNextEventAction$AjcClosure1(Object[] state) {
		super(state);
	}

	// Runs the advised doExecute body with the arguments captured in the closure state.
	@Override
	public Object run(Object[] args) {
		Object[] state = this.state;
		// The state array order is fixed: action, lifecycle, event name, arguments, join point.
		// Any other order fails the casts.
		IndeterminateNextEventAction.doExecuteAroundBody((IndeterminateNextEventAction) state[0],
				(UnlockLifeCycle) state[1], (String) state[2], (Object[]) state[3], (JoinPoint) state[4]);
		return null;
	}
}
