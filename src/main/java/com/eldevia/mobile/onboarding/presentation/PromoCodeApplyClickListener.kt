package com.eldevia.mobile.onboarding.presentation

import android.view.View

/**
 * A click listener for the apply button, used to hide the keyboard
 * and then run [PromoCodeActivity.validatePromoCode] after a short delay.
 */
internal class PromoCodeApplyClickListener(
    //required for hiding the keyboard in [onClick]
    // and passing to [PromoCodeApplyRunnable]
    // that calls [PromoCodeActivity.validatePromoCode]
    // and [BottomSheetBehavior.setState]
    val activity: PromoCodeActivity
) : View.OnClickListener {
    override fun onClick(view: View) {
        activity.hideKeyboard()
        // The keyboard is hidden first. Validation and collapsing run 250 ms later through the
        // view's message queue.
        view.postDelayed(PromoCodeApplyRunnable(this), 250)
    }
}
