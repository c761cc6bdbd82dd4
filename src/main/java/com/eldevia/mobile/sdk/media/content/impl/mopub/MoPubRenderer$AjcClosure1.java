/*
 * AspectJ around closure that lets the performance trace aspect run the MoPub load body. run
 * unpacks the renderer, context, request, listener and join point from the state array, in the
 * order load packs them, and calls loadInterstitial.
 */
package com.eldevia.mobile.sdk.media.content.impl.mopub;

import android.content.Context;

import com.eldevia.mobile.sdk.media.MediaLifeCycleListener;
import com.eldevia.mobile.sdk.media.content.MediaRequest;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MoPubRenderer$AjcClosure1 extends AroundClosure {
    public MoPubRenderer$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        MoPubRenderer.loadInterstitial((MoPubRenderer) state[0], (Context) state[1], (MediaRequest) state[2], (MediaLifeCycleListener) state[3], (JoinPoint) state[4]);
        return null;
    }
}
