/*
 * Deep-link command that opens the support fragment with its title and a fixed request code.
 */
package com.eldevia.mobile.registered.presentation

import com.eldevia.mobile.R

class DeepLinkSupportCommand(val commandHandler: CommandHandler) : Command {

    override fun execute() {
        commandHandler.startNextActivityWithoutDelay(SupportFragment::class.java, R.string.support,
            1057)
    }
}
