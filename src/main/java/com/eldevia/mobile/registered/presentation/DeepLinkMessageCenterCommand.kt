/*
 * Deep-link command that asks the command handler to show the message center.
 */
package com.eldevia.mobile.registered.presentation

class DeepLinkMessageCenterCommand(val commandHandler: CommandHandler) : Command {

    override fun execute() {
        commandHandler.showMessageCenter()
    }
}
