/*
 * Closure through which the performance trace aspect runs the roaming check of NetworkRoaming.
 */
package com.eldevia.mobile.sdk.media.condition;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class NetworkRoaming$AjcClosure1 extends AroundClosure {

	public NetworkRoaming$AjcClosure1(Object[] args) {
		super(args);
	}

	@Override
	public Object run(Object[] args) {
		// State must hold the NetworkRoaming first and the join point second; args is unused and
		// the result is boxed.
		Object[] state = this.state;
		return Conversions.booleanObject(NetworkRoaming.isRoamingAllowed(
				(NetworkRoaming) state[0], (JoinPoint) state[1]));
	}

}
