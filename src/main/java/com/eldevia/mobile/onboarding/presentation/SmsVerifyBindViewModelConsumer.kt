package com.eldevia.mobile.onboarding.presentation

import com.eldevia.mobile.onboarding.business.PhoneNumberViewModel

import io.reactivex.functions.Consumer

/**
 * [Consumer] of [PhoneNumberViewModel] used when binding
 * [SmsVerifyActivity] to its view model; it ignores the received model.
 */
internal object SmsVerifyBindViewModelConsumer : Consumer<PhoneNumberViewModel> {
    /**
     * Empty body: each received phone number model is discarded with no side effects.
     */
    override fun accept(t: PhoneNumberViewModel) {
    }
}
