/*
 * Runs commandHandler for each Throwable received and drops the error itself.
 */
package com.eldevia.mobile.landing.presentation

import io.reactivex.functions.Consumer

class LandingActivityStartActivity2(private val commandHandler: () -> Unit) : Consumer<Throwable> {
    override fun accept(throwable: Throwable) {
        commandHandler()
    }
}
