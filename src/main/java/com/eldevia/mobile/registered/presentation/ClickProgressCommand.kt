/*
 * Moves to the progress tab with a smooth scroll instead of jumping.
 */
package com.eldevia.mobile.registered.presentation

import com.eldevia.mobile.R

class ClickProgressCommand(val commandHandler: CommandHandler) : Command {
    override fun execute() {
        this.commandHandler.setCurrentTabWithSmoothScroll(R.id.nav_progress)
    }
}
