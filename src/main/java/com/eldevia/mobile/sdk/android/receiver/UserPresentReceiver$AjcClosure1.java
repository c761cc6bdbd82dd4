/*
 * Around-advice closure that, when run, unpacks the receiver, context, intent and join point from
 * its state and calls UserPresentReceiver.onReceiveBody, returning null because the body returns
 * nothing.
 */
package com.eldevia.mobile.sdk.android.receiver;

import android.content.Context;
import android.content.Intent;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class UserPresentReceiver$AjcClosure1 extends AroundClosure { 
    public UserPresentReceiver$AjcClosure1(Object[] args) { 
        super(args); 
    } 

    @Override
    public Object run(Object[] args) { 
        Object[] state = this.state;
        // The casts depend on the state order set by the args array in
        // UserPresentReceiver.onReceive.
        UserPresentReceiver.onReceiveBody((UserPresentReceiver) state[0],(Context) state[1],(Intent) state[2],(JoinPoint) state[3]);
        return null;
    }
}
