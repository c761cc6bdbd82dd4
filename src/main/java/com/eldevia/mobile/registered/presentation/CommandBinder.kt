/*
 * Builds the map from navigation-menu and deep-link resource ids to Command objects. Every command
 * shares the one CommandHandler that does the actual navigation. The profile and history commands
 * get their fragment from the Flow, so the Flow decides which screen they open. Subclasses add
 * entries, or replace shared ones, by overriding getCommandsForTenant.
 */
package com.eldevia.mobile.registered.presentation

import com.eldevia.mobile.R
import com.eldevia.mobile.common.business.Flow

open class CommandBinder(
        val commandHandler: CommandHandler,
        val flow: Flow
) {

    /**
     * New command instances are built on each call. Map addition keeps the right-hand value for a
     * duplicate key, so a tenant command with the same id as a common one replaces the common one.
     * For example, a tenant entry for R.id.nav_support would win over ClickSupportCommand.
     */
    fun getCommands(uriPasser: UriPasser): Map<Int, Command> {
        return getCommonCommands(uriPasser) + getCommandsForTenant(uriPasser)
    }

    /**
     * Hook for subclasses; the base class returns an empty map, so only the common commands are
     * present.
     */
    open fun getCommandsForTenant(uriPasser: UriPasser) = mapOf<Int, Command>()

    /**
     * Commands that are common to all tenants.
     */
    private fun getCommonCommands(uriPasser: UriPasser) = mapOf(
            R.id.nav_progress to ClickProgressCommand(commandHandler),
            R.id.nav_earn_wall to ClickEarnWallCommand(commandHandler),
            R.id.nav_leaderboard to ClickLeaderBoardCommand(commandHandler),
            R.id.nav_profile to ClickProfileCommand(commandHandler, flow.getProfileFragment()),
            R.id.nav_support to ClickSupportCommand(commandHandler),
            R.id.nav_message_center to ClickMessageCenterCommand(commandHandler),
            R.id.nav_rating to ClickRatingCommand(commandHandler),

            R.id.deep_link_progress to DeepLinkTabProgressCommand(commandHandler),
            R.id.deep_link_earn_wall to DeepLinkEarnWallCommand(commandHandler),
            R.id.deep_link_earn_wall_home to DeepLinkEarnWallHomeCommand(commandHandler),
            R.id.deep_link_earn_wall_video to DeepLinkEarnWallVideoCommand(commandHandler),
            R.id.deep_link_earn_wall_survey to DeepLinkEarnWallSurveyCommand(commandHandler),
            R.id.deep_link_earn_wall_app_download to DeepLinkEarnWallAppDownloadCommand(commandHandler),
            R.id.deep_link_history to DeepLinkHistoryCommand(commandHandler, flow.getHistoryFragment()),
            R.id.deep_link_leaderboard to DeepLinkLeaderBoardCommand(commandHandler),
            R.id.deep_link_external_deeplink_webview to DeepLinkExternalWebviewCommand(commandHandler, uriPasser),
            R.id.deep_link_profile to DeepLinkProfileCommand(commandHandler, flow.getProfileFragment()),
            R.id.deep_link_support to DeepLinkSupportCommand(commandHandler),
            R.id.deep_link_tutorial to DeepLinkTutorialCommand(commandHandler),
            R.id.deep_link_rating to DeepLinkRatingCommand(commandHandler),
            R.id.deep_link_message_center to DeepLinkMessageCenterCommand(commandHandler),
            R.id.deep_link_transaction_center_home to DeepLinkTransactionCenterHomeCommand(commandHandler),
            R.id.deep_link_transaction_center_survey to DeepLinkTransactionCenterSurveyCommand(commandHandler),
            R.id.deep_link_transaction_center_video to DeepLinkTransactionCenterVideoCommand(commandHandler),
            R.id.deep_link_transaction_center_app_download to DeepLinkTransactionCenterAppDownloadCommand(commandHandler)
    ) + getCommandsForTenant(uriPasser)
}
