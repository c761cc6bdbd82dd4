/*
 * Calls startActivity() on the held LandingActivity for each Long emission and ignores the value.
 */
package com.eldevia.mobile.landing.presentation

import io.reactivex.functions.Consumer

class LandingActivityOnCreate2(private val activity: LandingActivity) : Consumer<Long> {
    override fun accept(value: Long) {
        activity.startActivity()
    }
}
