/*
 * Deep-link command that opens the given reward history fragment, titled by a string resource,
 * with a fixed request code.
 */
package com.eldevia.mobile.registered.presentation

import android.support.v4.app.Fragment

import com.eldevia.mobile.R

class DeepLinkHistoryCommand(val commandHandler: CommandHandler, val fragment: Class<out Fragment>) :
    Command {

    override fun execute() {
        commandHandler.startNextActivityWithoutDelay(fragment, R.string.reward_history,
            1055)
    }
}
