/*
 * Forwards Activity lifecycle calls to each demand partner in allPartners, in the order
 * IronSource, Pollfish, PeanutLabs. All partners share one event logger. Under Robolectric the
 * list is empty, so every callback does nothing in tests.
 */
package com.eldevia.earnwallsdk.demandpartner

import android.app.Activity
import android.os.Build

import com.eldevia.earnwallsdk.demandpartner.model.DemandPartner
import com.eldevia.earnwallsdk.demandpartner.model.IronSourcePartner
import com.eldevia.earnwallsdk.demandpartner.model.PeanutLabsPartner
import com.eldevia.earnwallsdk.demandpartner.model.PollfishParnter
import com.eldevia.earnwallsdk.eventlogger.EventLoggerService

import okhttp3.internal.Util

class DemandPartners(val eventLoggerService: EventLoggerService) {

    private val ironSourcePartner = IronSourcePartner(eventLoggerService)
    private val pollfishPartner = PollfishParnter(eventLoggerService)
    private val peanutLabsPartner = PeanutLabsPartner(eventLoggerService)

    // No partners are used when running under Robolectric
    val allPartners: List<DemandPartner> = if (Build.FINGERPRINT == "robolectric") Util.immutableList() else {
        // The partner fields are still constructed under Robolectric; only their inclusion in this
        // list is skipped.
        Util.immutableList(
            ironSourcePartner,
            pollfishPartner,
            peanutLabsPartner
        )
    }

    /**
     * Partners run in list order, and an exception from one skips those after it.
     */
    fun onStart(activity: Activity) {
        allPartners.forEach {
            it.onStart(activity)
        }
    }

    fun onResume(activity: Activity) {
        allPartners.forEach {
            it.onResume(activity)
        }
    }

    fun onPause(activity: Activity) {
        allPartners.forEach {
            it.onPause(activity)
        }
    }

    /**
     * This is the only callback that takes no Activity.
     */
    fun onDestroy() {
        allPartners.forEach {
            it.onDestroy()
        }
    }
}
