/*
 * Handles the unlock-and-earn entry on the earn wall, which needs no setup or teardown. onCreate,
 * onResume and onDestroy do nothing, and a click only logs an analytics event and shows an
 * informational snackbar. The interface requires surveyInterstitialFlag, but nothing here reads
 * it.
 */
package com.eldevia.mobile.registered.presentation.earnwall

import android.app.Activity
import android.view.View
import com.eldevia.mobile.R
import com.eldevia.mobile.common.business.Analytics
import com.eldevia.mobile.common.data.EarnWallAction
import com.eldevia.mobile.common.data.EarnWallItem

class UnlockEarnWallLifeCycleListener(
        val earnWallAction: EarnWallAction,
        val analytics: Analytics
) : EarnWallLifeCycleListener {
    override var surveyInterstitialFlag: Boolean = false

    override val earnWallItem: EarnWallItem get() = earnWallAction

    override fun onCreate(activity: Activity, earnWallItemView: View) {
        // no-op
    }

    override fun onResume(activity: Activity, earnWallItemView: View) {
        // no-op
    }

    override fun onClick(activity: Activity, earnWallFragment: EarnWallFragment) {
        analytics.logEvent(Analytics.EARN_WALL_UNLOCK_AND_EARN_CLICKED)
        showSnackBar(activity, R.string.eldevia_points_info)
    }

    override fun onDestroy(activity: Activity) {
        // no-op
    }

}
