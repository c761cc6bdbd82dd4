package com.eldevia.mobile.onboarding.presentation

import com.eldevia.mobile.onboarding.data.model.ResendCodeResponse

import io.reactivex.functions.Consumer

/**
 * A [Consumer] of [ResendCodeResponse] used by
 * [SmsVerifyActivity.resendText] that handles the
 * response on the ui thread.
 */
internal class SmsVerifyResendConsumer(val activity: SmsVerifyActivity) : Consumer<ResendCodeResponse> {
    /**
     * accept may be called off the main thread; runOnUiThread reposts the handling, or runs it at
     * once if already on it.
     */
    override fun accept(t: ResendCodeResponse) = activity.runOnUiThread(SmsVerifyResendRunnable(this, t))
}
