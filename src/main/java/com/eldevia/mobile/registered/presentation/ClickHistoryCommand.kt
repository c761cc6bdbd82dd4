/*
 * Opens the fragment class given at construction as a new screen via the handler, passing the
 * reward_history string and a fixed number.
 */
package com.eldevia.mobile.registered.presentation

import android.support.v4.app.Fragment

import com.eldevia.mobile.R

class ClickHistoryCommand(val commandHandler: CommandHandler,
                          val fragment: Class<out Fragment>) : Command {

    override fun execute() {
        this.commandHandler.startNextActivity(fragment,
                R.string.reward_history, 1055)
    }
}
