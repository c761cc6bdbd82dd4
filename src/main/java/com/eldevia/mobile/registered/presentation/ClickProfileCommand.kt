/*
 * Opens the fragment class given at construction through the handler, with the profile string and
 * a fixed number.
 */
package com.eldevia.mobile.registered.presentation

import android.support.v4.app.Fragment

import com.eldevia.mobile.R

class ClickProfileCommand(val commandHandler: CommandHandler,
                          val fragment: Class<out Fragment>) : Command {
    override fun execute() {
        this.commandHandler.startNextActivity(fragment,
                R.string.profile, 1056)
    }
}
