/*
 * Deep-link command that switches the earn wall to its home tab.
 */
package com.eldevia.mobile.registered.presentation

class DeepLinkEarnWallHomeCommand(val commandHandler: CommandHandler) :
    Command {
    override fun execute() {
        commandHandler.switchEarnWallTab(EarnWallTabTitle.HOME)
    }
}
