/*
 * Deep-link command that asks the command handler to show the rating dialog.
 */
package com.eldevia.mobile.registered.presentation

class DeepLinkRatingCommand(val commandHandler: CommandHandler) : Command {

    override fun execute() {
        commandHandler.showApptentiveDialog()
    }
}
