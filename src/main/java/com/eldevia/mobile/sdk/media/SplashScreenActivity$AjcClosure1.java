/*
 * Holds an activity, a Bundle and a JoinPoint in AroundClosure's state array. When run, it passes
 * them to SplashScreenActivity.a and returns null.
 */
package com.eldevia.mobile.sdk.media;

import android.os.Bundle;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SplashScreenActivity$AjcClosure1 extends AroundClosure {
    public SplashScreenActivity$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        SplashScreenActivity.a((SplashScreenActivity) state[0], (Bundle) state[1], (JoinPoint) state[2]);
        return null;
    }
}
