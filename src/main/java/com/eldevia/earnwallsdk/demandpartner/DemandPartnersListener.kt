/*
 * Bridges an Activity's lifecycle to DemandPartners. Once registered as a LifecycleObserver, each
 * annotated method forwards its matching event together with the held Activity.
 */
package com.eldevia.earnwallsdk.demandpartner

import android.app.Activity
import android.arch.lifecycle.Lifecycle
import android.arch.lifecycle.LifecycleObserver
import android.arch.lifecycle.OnLifecycleEvent

class DemandPartnersListener(val activity: Activity, val partners: DemandPartners) :
    LifecycleObserver {

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onStart() {
        partners.onStart(activity)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onResume() {
        partners.onResume(activity)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun onPause() {
        partners.onPause(activity)
    }

    /**
     * Forwarded without the Activity because DemandPartners.onDestroy takes none.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        partners.onDestroy()
    }
}
