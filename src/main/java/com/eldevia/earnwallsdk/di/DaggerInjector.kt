/*
 * Holds the Dagger component that all injection goes through, built from the host's context,
 * logger and optional listener. Call init before reading component; the lateinit property throws
 * until it is assigned.
 */
package com.eldevia.earnwallsdk.di

import android.content.Context

import com.eldevia.earnwallsdk.action.EarnWallActionListener
import com.eldevia.earnwallsdk.eventlogger.EarnWallSdkEventLogger

object DaggerInjector {

    lateinit var component: EarnWallSdkComponent

    fun init(
        applicationContext: Context,
        earnWallSdkEventLogger: EarnWallSdkEventLogger,
        earnWallActionListener: EarnWallActionListener?
    ) {
        // Calling init again replaces the component, so later injections get new singletons.
        component = DaggerEarnWallSdkComponent.builder()
            .earnWallSdkModule(
                EarnWallSdkModule(applicationContext, earnWallSdkEventLogger, earnWallActionListener)
            )
            .build()
    }

}
