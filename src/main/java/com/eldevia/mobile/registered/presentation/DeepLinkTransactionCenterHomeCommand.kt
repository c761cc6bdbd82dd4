/*
 * Deep-link command that opens the transaction center on its home tab.
 */
package com.eldevia.mobile.registered.presentation

class DeepLinkTransactionCenterHomeCommand(val commandHandler: CommandHandler) :
    Command {

    override fun execute() {
        commandHandler.showTransactionCenter(EarnWallTabTitle.HOME)
    }
}
