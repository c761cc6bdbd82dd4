/*
 * Applies a resend-code response on the UI thread: it hides the loading indicator and then picks
 * one activity action based on the response's subtype.
 */
package com.eldevia.mobile.onboarding.presentation

import com.eldevia.mobile.R
import com.eldevia.mobile.common.presentation.PresentationUtilities
import com.eldevia.mobile.onboarding.data.model.ResendCodeResponse

/**
 * Runnable for [SmsVerifyActivity.resendText] to run on ui thread
 */
internal class SmsVerifyResendRunnable(
    private val consumer: SmsVerifyResendConsumer,
    private val response: ResendCodeResponse
) : Runnable {
    override fun run() {
        // This runs before any branch, so the indicator is cleared whatever the outcome.
        PresentationUtilities.hideLoadingProgress()
        if (response is ResendCodeResponse.Success) {
            consumer.activity.successfulSMSResend()
        } else if (response is ResendCodeResponse.Failure) {
            consumer.activity.handleResendError(response)
        } else if(response is ResendCodeResponse.NetworkError) {
            consumer.activity.showPageErrorById(R.string.error_network)
        } else {
            // Any other response type gets the generic server error message.
            consumer.activity.showPageErrorById(R.string.error_server)
        }
    }
}
