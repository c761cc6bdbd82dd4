package com.eldevia.mobile.onboarding.presentation

import android.support.design.widget.BottomSheetBehavior

/**
 * [Runnable] class for [PromoCodeApplyClickListener.onClick] to run in a delayed post
 */
internal class PromoCodeApplyRunnable(
        //required for calling [PromoCodeActivity.validatePromoCode]
        // and updating [PromoCodeActivity.sheetBehavior]
        //on the [PromoCodeActivity] via [PromoCodeApplyClickListener.activity]
        val listener: PromoCodeApplyClickListener
) : Runnable {
    /**
     * Validation runs before the sheet collapses, and the sheet collapses whatever the validation
     * outcome.
     */
    override fun run() {
        listener.activity.validatePromoCode()
        listener.activity.sheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
    }
}
