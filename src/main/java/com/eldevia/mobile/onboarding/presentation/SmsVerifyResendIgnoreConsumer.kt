package com.eldevia.mobile.onboarding.presentation

import com.eldevia.mobile.onboarding.data.model.ResendCodeResponse

import io.reactivex.functions.Consumer

/**
 * [Consumer] for [ResendCodeResponse] that ignores the response
 */
internal object SmsVerifyResendIgnoreConsumer : Consumer<ResendCodeResponse> {
    /**
     * Accepts a nullable response and drops it, null included.
     */
    override fun accept(t: ResendCodeResponse?) { /*ignore*/ }
}
