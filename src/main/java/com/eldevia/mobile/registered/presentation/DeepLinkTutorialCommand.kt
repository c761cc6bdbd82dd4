/*
 * Deep-link command that opens the tutorial fragment, titled by the tutorial tab string, with a
 * fixed request code.
 */
package com.eldevia.mobile.registered.presentation

import com.eldevia.mobile.R

class DeepLinkTutorialCommand(val commandHandler: CommandHandler) : Command {

    override fun execute() {
        commandHandler.startNextActivityWithoutDelay(TutorialFragment::class.java,
            R.string.tab_tutorial,
            1058)
    }
}
