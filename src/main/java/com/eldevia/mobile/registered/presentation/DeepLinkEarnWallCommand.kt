/*
 * Deep-link command that, when executed, selects the earn wall tab through the command handler.
 */
package com.eldevia.mobile.registered.presentation

import com.eldevia.mobile.R

class DeepLinkEarnWallCommand(val commandHandler: CommandHandler) : Command {
    override fun execute() {
        commandHandler.setCurrentTabNew(R.id.nav_earn_wall)
    }
}
