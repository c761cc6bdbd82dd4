package com.eldevia.mobile.onboarding.presentation

import android.view.View
import android.widget.CheckBox

import com.eldevia.mobile.R

/**
 * A click listener used to toggle the checkbox
 * [SignupActivity.checkboxTermsAndCond] when a user clicks on it
 */
internal class SignupTermsClickListener(
    private val activity: SignupActivity
) : View.OnClickListener {
    /**
     * Either checks or unchecks the checkboxTermsAndCond.
     */
    override fun onClick(view: View) {
        // Flips the current checked state on each click, so two clicks restore the original state.
        activity.findViewById<CheckBox>(R.id.checkboxTermsAndCond).isChecked = !activity.findViewById<CheckBox>(R.id.checkboxTermsAndCond).isChecked
    }
}
