/*
 * Closure through which the performance trace aspect runs the periodic cap check of
 * PeriodicAdCapLimit.
 */
package com.eldevia.mobile.sdk.media.condition;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class PeriodicAdCapLimit$AjcClosure1 extends AroundClosure {

	public PeriodicAdCapLimit$AjcClosure1(Object[] args) {
		super(args);
	}

	@Override
	public Object run(Object[] args) {
		// Expects state as {PeriodicAdCapLimit, JoinPoint}; the args parameter is ignored and the
		// boolean result is boxed.
		Object[] state = this.state;
		return Conversions.booleanObject(PeriodicAdCapLimit
				.isWithinPeriodicCap((PeriodicAdCapLimit) state[0],
						(JoinPoint) state[1]));
	}

}
