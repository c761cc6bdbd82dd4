/*
 * Contract for an earn-wall ad or survey source: matches its items, reports availability as a
 * stream, handles clicks and follows activity lifecycle calls.
 */
package com.eldevia.earnwallsdk.demandpartner.model

import android.app.Activity

import com.eldevia.earnwallsdk.model.EarnWallItem

import io.reactivex.Observable

interface DemandPartner {

    fun isEnabled(): Boolean

    fun getObservable(): Observable<DemandPartnerAvailability>

    fun match(earnWallItem: EarnWallItem): Boolean

    fun onClick(earnWallItem: EarnWallItem, type: String?)

    fun onStart(activity: Activity)

    fun onResume(activity: Activity)

    fun onPause(activity: Activity)

    fun onDestroy()

}
