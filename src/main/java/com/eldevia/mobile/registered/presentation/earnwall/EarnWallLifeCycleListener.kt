package com.eldevia.mobile.registered.presentation.earnwall

import android.app.Activity
import android.support.design.widget.CoordinatorLayout
import android.support.design.widget.Snackbar
import android.view.View
import android.widget.Toast
import com.eldevia.mobile.R
import com.eldevia.mobile.common.data.EarnWallAction
import com.eldevia.mobile.common.data.EarnWallItem

interface EarnWallLifeCycleListener {

    val earnWallItem: EarnWallItem

    var surveyInterstitialFlag: Boolean

    /**
     * listener for the when earnWallFragment is created
     */
    fun onCreate(activity: Activity, earnWallItemView: View)

    /**
     * listener for earnWallFragment when it's released/removed from the activity
     */
    fun onDestroy(activity: Activity)

    /**
     * listener for the when earnWallFragment is paused
     */
    fun onPause(activity: Activity) {

    }

    /**
     * listener for the when earnWallFragment is visible to the user
     */
    fun onResume(activity: Activity, earnWallItemView: View)

    /**
     * listener called when user clicks on the specific earn wall list item.
     */
    fun onClick(activity: Activity, earnWallFragment: EarnWallFragment)

    /**
     * shows Toast msg
     */
    fun showToast(activity: Activity?, messageResourceId: Int): Unit {
        // With a null activity no toast is shown and nothing is thrown.
        if (activity != null) {
            Toast.makeText(activity, (activity.getString(messageResourceId)), Toast.LENGTH_LONG).show()
        }
    }

    /**
     * shows snackbar msg
     */
    fun showSnackBar(activity: Activity?, messageResourceId: Int): Unit {
        // Anchors to the view with id coordinatorLayout in the activity's layout, so the activity
        // must contain it. A null activity shows nothing.
        activity?.let { Snackbar.make(activity.findViewById<CoordinatorLayout>(boost.us.com.boostapp.R.id.coordinatorLayout), activity.getString(messageResourceId), Snackbar.LENGTH_LONG).show() }
    }

    /**
     * method handle the new earn wall itemClicked in EarnWallFragment based on type
     */
   fun handleOnClick(activity: Activity, earnWallItem: EarnWallItem, earnWallFragment: EarnWallFragment ) {
        // Every listener may receive every click. Only the listener whose own item equals the
        // clicked item reacts.
        if (earnWallItem == this.earnWallItem) {
            onClick(activity, earnWallFragment)
        }
    }

    /**
     * generic method for disabling/enabling item
     */
    fun toggleItemEnabled(activity: Activity?, earnWallItemView: View?, earnWallItem: EarnWallItem, enable: Boolean ) {
        // Nothing happens if either the activity or the view is null. The view change is posted to
        // the UI thread, so this can be called from any thread.
        activity?.let { earnWallItemView?.let { activity.runOnUiThread {
            // Only EarnWallAction items carry the enable flag. Other items are left untouched.
            if (earnWallItem is EarnWallAction) {
                (earnWallItem as? EarnWallAction)?.enable =  enable
                // Enabling hides the disableView overlay, and disabling shows it.
                if (enable) {
                    earnWallItemView.findViewById<View>(R.id.disableView).visibility = View.GONE
                } else {
                    earnWallItemView.findViewById<View>(R.id.disableView).visibility = View.VISIBLE
                }
            }
        }
        }
        }
    }

    /**
     * method to provide  a call back from sub activities from fragment in order to be used by the lifecycle implementers
     */
    fun onActivityResult(activity: Activity, requestCode: Int) {
    }

}
