/*
 * Deep-link command that opens the transaction center on its video tab through the handler.
 */
package com.eldevia.mobile.registered.presentation

class DeepLinkTransactionCenterVideoCommand(val commandHandler: CommandHandler) :
    Command {

    override fun execute() {
        commandHandler.showTransactionCenter(EarnWallTabTitle.VIDEO)
    }
}
