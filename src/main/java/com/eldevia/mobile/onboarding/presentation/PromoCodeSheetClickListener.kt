package com.eldevia.mobile.onboarding.presentation

import android.support.design.widget.BottomSheetBehavior
import android.view.View

/**
 * A click listener that collapses the [bottomSheet]
 * of [PromoCodeActivity].
 */
internal class PromoCodeSheetClickListener(
    //required for updating [bottomSheet]
    private val activity: PromoCodeActivity
) : View.OnClickListener {
    /**
     * Only collapses the sheet. The overlay visibility is left as is, and repeated clicks just
     * reapply the collapsed state.
     */
    override fun onClick(view: View?) {
        //collapse [bottomSheet]
        activity.sheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
    }
}
