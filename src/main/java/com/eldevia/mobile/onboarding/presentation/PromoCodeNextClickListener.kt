package com.eldevia.mobile.onboarding.presentation

import android.view.View

/**
 * A click listener that moves on to the next screen
 * via [PromoCodeActivity.goToNextScreen].
 */
internal class PromoCodeNextClickListener(
    //required for moving to the next screen
    private val activity: PromoCodeActivity
) : View.OnClickListener {
    /**
     * The clicked view is ignored; each click calls goToNextScreen with no checks here.
     */
    override fun onClick(view: View?) = activity.goToNextScreen()
}
