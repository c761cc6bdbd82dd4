/*
 * Deep-link command that opens the transaction center on the app download tab through the command
 * handler.
 */
package com.eldevia.mobile.registered.presentation

class DeepLinkTransactionCenterAppDownloadCommand(val commandHandler: CommandHandler) :
    Command {
    override fun execute() {
        commandHandler.showTransactionCenter(EarnWallTabTitle.APP_DOWNLOAD)
    }
}
