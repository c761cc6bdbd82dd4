/*
 * Deep-link command that switches the earn wall to its video tab.
 */
package com.eldevia.mobile.registered.presentation

class DeepLinkEarnWallVideoCommand(val commandHandler: CommandHandler) :
    Command {

    override fun execute() {
        commandHandler.switchEarnWallTab(EarnWallTabTitle.VIDEO)
    }
}
