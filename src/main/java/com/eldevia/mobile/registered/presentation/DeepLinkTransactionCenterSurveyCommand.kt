/*
 * Deep-link command that opens the transaction center on its survey tab through the handler.
 */
package com.eldevia.mobile.registered.presentation

class DeepLinkTransactionCenterSurveyCommand(val commandHandler: CommandHandler) :
    Command {

    override fun execute() {
        commandHandler.showTransactionCenter(EarnWallTabTitle.SURVEY)
    }
}
