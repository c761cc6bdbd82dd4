/*
 * Deep-link command that switches the earn wall to its survey tab.
 */
package com.eldevia.mobile.registered.presentation

class DeepLinkEarnWallSurveyCommand(val commandHandler: CommandHandler) :
    Command {

    override fun execute() {
        commandHandler.switchEarnWallTab(EarnWallTabTitle.SURVEY)
    }
}
