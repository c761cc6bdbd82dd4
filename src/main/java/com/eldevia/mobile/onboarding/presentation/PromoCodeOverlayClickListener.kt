package com.eldevia.mobile.onboarding.presentation

import android.support.design.widget.BottomSheetBehavior
import android.view.View
import com.eldevia.mobile.R

/**
 * A click listener that shows the [overlayView] and
 * expands the [bottomSheet] of [PromoCodeActivity]
 */
internal class PromoCodeOverlayClickListener(
    //required for finding views and updating [bottomSheet]
    private val activity: PromoCodeActivity
) : View.OnClickListener {
    /**
     * Every click shows the overlay and expands the sheet, whatever state the sheet is in; nothing
     * here hides the overlay.
     */
    override fun onClick(view: View?) {
        //show [overlayView]
        activity.findViewById<View>(R.id.overlayView).visibility = View.VISIBLE
        //expand [bottomSheet]
        activity.sheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
    }
}
