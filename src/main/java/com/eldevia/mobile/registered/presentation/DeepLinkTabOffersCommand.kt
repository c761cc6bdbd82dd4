/*
 * Deep-link command that, when executed, selects the offers tab through the command handler.
 */
package com.eldevia.mobile.registered.presentation

import com.eldevia.mobile.R

class DeepLinkTabOffersCommand(val commandHandler: CommandHandler) : Command {
    override fun execute() {
        commandHandler.setCurrentTabNew(R.id.nav_offers)
    }
}
