/*
 * Closure through which the performance trace aspect runs the dice roll evaluation of
 * DiceRollCheck.
 */
package com.eldevia.mobile.sdk.media.condition;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class DiceRollCheck$AjcClosure1 extends AroundClosure {

	public DiceRollCheck$AjcClosure1(Object[] args) {
		super(args);
	}

	@Override
	public Object run(Object[] args) {
		// State must hold the DiceRollCheck first and the join point second; the boolean result is
		// boxed and args is unused.
		Object[] state = this.state;
		return Conversions.booleanObject(DiceRollCheck.evaluateDiceRoll(
				(DiceRollCheck) state[0], (JoinPoint) state[1]));
	}

}
