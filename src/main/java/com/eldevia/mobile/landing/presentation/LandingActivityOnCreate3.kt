/*
 * Error consumer that reports each Throwable through Analytics.logFullException, tagged with the
 * held activity's runtime class name.
 */
package com.eldevia.mobile.landing.presentation

import com.eldevia.mobile.common.business.Analytics

import io.reactivex.functions.Consumer

class LandingActivityOnCreate3(private val activity: LandingActivity) : Consumer<Throwable> {
    override fun accept(e: Throwable) {
        Analytics.logFullException(e,activity::class.javaObjectType.name)
    }
}
