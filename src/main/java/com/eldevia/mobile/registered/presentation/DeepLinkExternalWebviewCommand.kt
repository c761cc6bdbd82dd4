/*
 * Deep-link command that opens the external web view fragment for the URI held by the passer.
 */
package com.eldevia.mobile.registered.presentation

class DeepLinkExternalWebviewCommand(val commandHandler: CommandHandler, val uriPasser: UriPasser) :
    Command {

    override fun execute() {
        val uri = uriPasser.uri
        // When the passer holds no URI, execute does nothing.
        if (uri != null) {
            commandHandler.startNextActivityWithoutDelay(ExternalDeepLinkWebViewFragment::class.java, uri,
                1061)
        }
    }
}
