/*
 * When executed, delegates entirely to a dialog method on the command handler.
 */
package com.eldevia.mobile.registered.presentation

class ClickRatingCommand(val commandHandler: CommandHandler) : Command {
    override fun execute() {
        this.commandHandler.showApptentiveDialog()
    }
}
