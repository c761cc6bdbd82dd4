/*
 * When executed, asks the command handler to show the message center.
 */
package com.eldevia.mobile.registered.presentation

class ClickMessageCenterCommand(val commandHandler: CommandHandler) : Command {
    override fun execute() {
        this.commandHandler.showMessageCenter()
    }
}
