/*
 * Moves to the offers tab with a smooth scroll instead of jumping.
 */
package com.eldevia.mobile.registered.presentation

import com.eldevia.mobile.R

class ClickOffersCommand(val commandHandler: CommandHandler) : Command {
    override fun execute() {
        this.commandHandler.setCurrentTabWithSmoothScroll(R.id.nav_offers)
    }
}
