/*
 * Closure that the performance trace aspect invokes to run the actual call check behind
 * CallNotInProgress.passes().
 */
package com.eldevia.mobile.sdk.media.condition;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class CallNotInProgress$AjcClosure1 extends AroundClosure {

	public CallNotInProgress$AjcClosure1(Object[] args) {
		super(args);
	}

	@Override
	public Object run(Object[] args) {
		// State is {condition, joinPoint} as packed by passes(); the args parameter is ignored and
		// the boolean result is boxed for the aspect.
		Object[] state = this.state;
		return Conversions.booleanObject(CallNotInProgress.isCallNotInProgress((CallNotInProgress) state[0],
				(JoinPoint) state[1]));
	}

}
