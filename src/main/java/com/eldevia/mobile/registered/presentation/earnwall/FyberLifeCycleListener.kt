/*
 * Runs the Fyber offer-wall earn-wall item. On each resume it builds a new request, starts Fyber
 * with the user id and asks whether offers are available, and the answer enables or disables the
 * item view. A click opens the offer wall through the fragment. When the offer wall closes, the
 * matching activity result shows a download toast and logs analytics.
 */
package com.eldevia.mobile.registered.presentation.earnwall

import android.app.Activity
import android.view.View
import com.fyber.Fyber
import com.fyber.requesters.OfferWallRequester
import com.eldevia.mobile.R
import com.eldevia.mobile.common.business.Analytics
import com.eldevia.mobile.common.data.EarnWallAction
import com.eldevia.mobile.common.data.EarnWallItem
import com.eldevia.mobile.registered.business.earnwall.FyberRequest

class FyberLifeCycleListener(val userId: Long, val earnWallAction: EarnWallAction, val analytics: Analytics) : EarnWallLifeCycleListener {

        companion object {
            val OFFER_WALL_REQUEST_CODE = 777
    }

        /**
         * This is set only in onResume and read by onClick, so onResume must run before any click.
         */
        lateinit var fyberRequest: FyberRequest
        override val earnWallItem: EarnWallItem
                get() = earnWallAction
        override var surveyInterstitialFlag: Boolean = false

        override fun onCreate(activity: Activity, earnWallItemView: View) {
            // the setup is done in onResume
        }

        override fun onDestroy(activity: Activity) {
        }

        override fun onResume(activity: Activity, earnWallItemView: View) {
            // A new request is built on each resume, so its callbacks hold the current activity
            // and item view.
            fyberRequest = FyberRequest(onAvailable = { toggleItemEnabled(activity, earnWallItemView, earnWallAction, true) }, onUnavailable = { toggleItemEnabled(activity, earnWallItemView, earnWallAction, false) })
            initFyberRequest(activity, userId, fyberRequest)

        }

        override fun onClick(activity: Activity, earnWallFragment: EarnWallFragment) {
            earnWallFragment.startActivityForResult(fyberRequest.offerWallIntent, OFFER_WALL_REQUEST_CODE)
            analytics.logEvent(Analytics.EARN_WALL_FYBER_CLICKED)
        }

        override fun onActivityResult(activity: Activity, requestCode: Int) {
            // Only results that carry the request code used by onClick are handled here. Any other
            // result is ignored.
            if(requestCode == OFFER_WALL_REQUEST_CODE) {
                showToast(activity, R.string.app_download_toast_text)
                analytics.logEvent(Analytics.EARN_WALL_FYBER_OFFER_WALL_CLOSED)
            }
        }

        fun initFyberRequest(activity: Activity, userId: Long, fyberRequest: FyberRequest) {
            Fyber.with(activity.getString(R.string.fyber_app_id), activity)
                    .withUserId(userId.toString())
                    .withSecurityToken(activity.getString(R.string.fyber_securityToken))
                    .start()

            // This asks whether offers are available. The callback from fyberRequest then calls
            // onAvailable or onUnavailable, which sets whether the item is enabled.
            OfferWallRequester
                    .create(fyberRequest.createRequestCallback())
                    .closeOnRedirect(false)
                    .request(activity)
        }

    }
