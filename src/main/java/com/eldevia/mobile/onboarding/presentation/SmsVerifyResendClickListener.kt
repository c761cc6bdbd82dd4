/*
 * Sends every click to the activity's resend action, whichever view was clicked.
 */
package com.eldevia.mobile.onboarding.presentation

import android.view.View

/**
 * Resend button click listener
 */
internal class SmsVerifyResendClickListener(
    private val activity: SmsVerifyActivity
) : View.OnClickListener {
    override fun onClick(view: View?) = activity.resendText()
}
