package com.eldevia.mobile.sdk.media.condition;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

/**
 * Closure that lets the performance trace aspect run evaluateConditions for a
 * MediaOpportunityConditions instance.
 */
public class MediaOpportunityConditions$AjcClosure1 extends AroundClosure {

	public MediaOpportunityConditions$AjcClosure1(Object[] args) {
		super(args);
	}

	@Override
	public Object run(Object[] args) {
		// State is {composite, joinPoint} as packed by MediaOpportunityConditions.passes(); args
		// is ignored and the boolean result is boxed.
		Object[] state = this.state;
		return Conversions.booleanObject(MediaOpportunityConditions.evaluateConditions(
				(MediaOpportunityConditions) state[0], (JoinPoint) state[1]));
	}

}
