/*
 * Closure through which the performance trace aspect runs the plan check of PlanCheck.
 */
package com.eldevia.mobile.sdk.media.condition;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class PlanCheck$AjcClosure1 extends AroundClosure {

	public PlanCheck$AjcClosure1(Object[] args) {
		super(args);
	}

	@Override
	public Object run(Object[] args) {
		// State must hold the PlanCheck first and the join point second; args is unused and the
		// result is boxed.
		Object[] state = this.state;
		return Conversions.booleanObject(PlanCheck.hasValidPlan((PlanCheck) state[0],
				(JoinPoint) state[1]));
	}

}
