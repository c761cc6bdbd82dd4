/*
 * Maps navigation ids to the commands this tenant supports, so a dispatcher can look up and run
 * the right command for a menu or deep-link id.
 */
package com.eldevia.mobile.registered.presentation

import com.eldevia.mobile.R
import com.eldevia.mobile.common.business.Flow

class BoostCommandBinder(commandHandler: CommandHandler, flow: Flow) : CommandBinder(commandHandler, flow) {

    override fun getCommandsForTenant(uriPasser: UriPasser): Map<Int, Command> {
        val map = mapOf(
                Pair(R.id.nav_offers, ClickOffersCommand(commandHandler)),
                Pair(R.id.nav_history, ClickHistoryCommand(commandHandler, flow.getHistoryFragment())),
                Pair(R.id.nav_tutorial, ClickTutorialCommand(commandHandler)),
                Pair(R.id.deep_link_offers, DeepLinkTabOffersCommand(commandHandler))
        )
        return map
    }
}
