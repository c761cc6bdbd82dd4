/*
 * Runs commandHandler once for each AppConfig received; the config itself is not read.
 */
package com.eldevia.mobile.landing.presentation

import com.eldevia.mobile.registered.data.model.AppConfig

import io.reactivex.functions.Consumer

class LandingActivityStartActivity1(private val commandHandler: () -> Unit) : Consumer<AppConfig> {
    override fun accept(it: AppConfig) {
        commandHandler()
    }
}
