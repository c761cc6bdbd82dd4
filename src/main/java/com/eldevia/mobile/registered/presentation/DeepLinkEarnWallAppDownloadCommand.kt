/*
 * Command that opens the earn-wall tab and switches it to the app-download inner tab.
 */
package com.eldevia.mobile.registered.presentation

class DeepLinkEarnWallAppDownloadCommand(
    val commandHandler: CommandHandler
) : Command {

    override fun execute() {
        commandHandler.switchEarnWallTab(EarnWallTabTitle.APP_DOWNLOAD)
    }
}
