/*
 * Deep-link command that opens the supplied profile fragment with its title and a fixed request
 * code.
 */
package com.eldevia.mobile.registered.presentation

import android.support.v4.app.Fragment

import com.eldevia.mobile.R

class DeepLinkProfileCommand(val commandHandler: CommandHandler, val fragment: Class<out Fragment>) :
    Command {

    override fun execute() {
        commandHandler.startNextActivityWithoutDelay(fragment, R.string.profile, 1056)
    }
}
