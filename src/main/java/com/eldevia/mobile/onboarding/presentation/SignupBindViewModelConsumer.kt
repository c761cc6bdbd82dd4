package com.eldevia.mobile.onboarding.presentation

import com.eldevia.mobile.onboarding.business.SignupViewModel

import io.reactivex.functions.Consumer

/**
 * [Consumer] of [SignupViewModel] used when binding [SignupActivity]
 * to its view model; it ignores the received model.
 */
internal object SignupBindViewModelConsumer : Consumer<SignupViewModel> {
    /**
     * Empty body: each received model is dropped with no side effects.
     */
    override fun accept(t: SignupViewModel) {
    }
}
