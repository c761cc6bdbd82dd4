/*
 * Switches to the earn-wall tab through setCurrentTabNew rather than a smooth-scroll call.
 */
package com.eldevia.mobile.registered.presentation

import com.eldevia.mobile.R

class ClickEarnWallCommand(val commandHandler: CommandHandler) : Command {
    override fun execute() {
        this.commandHandler.setCurrentTabNew(R.id.nav_earn_wall)
    }
}
