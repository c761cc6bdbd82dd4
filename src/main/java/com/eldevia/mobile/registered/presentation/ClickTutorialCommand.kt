/*
 * Command that opens the tutorial screen, titled with the tutorial tab string, about 250 ms after
 * it runs.
 */
package com.eldevia.mobile.registered.presentation

import com.eldevia.mobile.R

class ClickTutorialCommand(
    val commandHandler: CommandHandler
) : Command {

    override fun execute() {
        commandHandler.startNextActivity(TutorialFragment::class.java, R.string.tab_tutorial, 1058)
    }
}
