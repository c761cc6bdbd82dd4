/*
 * Command that opens the support screen in a new activity with request code 1057.
 */
package com.eldevia.mobile.registered.presentation

import com.eldevia.mobile.R

class ClickSupportCommand(
    val commandHandler: CommandHandler
) : Command {

    override fun execute() {
        commandHandler.startNextActivity(SupportFragment::class.java, R.string.support, 1057)
    }
}
