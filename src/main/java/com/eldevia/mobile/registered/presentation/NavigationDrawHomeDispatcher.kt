/*
 * Routes navigation requests to commands: a URI's "link" query parameter is translated to a
 * resource id, and that id selects a command from a map built once from the binder.
 * dispatchDeepLink stores the URI on the shared uriPasser before running the command, so the
 * command can read it. Ids can also be dispatched directly.
 */
package com.eldevia.mobile.registered.presentation

import android.net.Uri

import com.eldevia.mobile.R

class NavigationDrawHomeDispatcher(
        commandBinder: CommandBinder,
        val uriPasser: UriPasser = UriPasser()) {
    /**
     * Built once at construction; the commands receive the same uriPasser that dispatchDeepLink
     * later updates.
     */
    private val commands = commandBinder.getCommands(uriPasser)

    // Maps a deep link name to its command id, 0 when the name is unknown
    private fun deepLinkStringToId(string: String?): Int {
        // For example, "offers_tab" yields R.id.deep_link_offers, while "offers" falls through to
        // 0.
        return when (string) {
            "credit_summary_screen" -> R.id.deep_link_history
            "support_screen" -> R.id.deep_link_support
            "message_center_screen" -> R.id.deep_link_message_center
            "app_education_screen" -> R.id.deep_link_tutorial
            "webview_screen" -> R.id.deep_link_external_deeplink_webview
            "leaderboard_screen" -> R.id.deep_link_leaderboard
            "profile_screen" -> R.id.deep_link_profile
            "stories_tab" -> R.id.deep_link_stories
            "offers_tab" -> R.id.deep_link_offers
            "progress_tab" -> R.id.deep_link_progress
            "earn_wall_tab" -> R.id.deep_link_earn_wall
            "transaction_all_screen" -> R.id.deep_link_transaction_center_home
            "transaction_apps_screen" -> R.id.deep_link_transaction_center_app_download
            "transaction_videos_screen" -> R.id.deep_link_transaction_center_video
            "transaction_surveys_screen" -> R.id.deep_link_transaction_center_survey
            "earn_wall_tab_home" -> R.id.deep_link_earn_wall_home
            "earn_wall_tab_video" -> R.id.deep_link_earn_wall_video
            "earn_wall_tab_apps" -> R.id.deep_link_earn_wall_app_download
            "earn_wall_tab_survey" -> R.id.deep_link_earn_wall_survey
            else -> 0
        }
    }

    private val app_link = "link"
    fun isDeepLinkExist(uri: Uri?): Boolean {
        // False for a null or opaque URI, a missing "link" parameter or an empty one.
        return uri?.isHierarchical == true && !uri?.getQueryParameter(app_link).isNullOrEmpty()
    }

    fun dispatchDeepLink(uri: Uri?): Boolean {
        if (!isDeepLinkExist(uri)) return false
        val deepLink = deepLinkStringToId(uri?.getQueryParameter(app_link))
        // Set before dispatch so the command sees this URI; it is stored even when the id turns
        // out to be unregistered.
        uriPasser.uri = uri
        return dispatch(deepLink)
    }

    fun dispatch(actionId: Int?): Boolean {
        // A null or unregistered id returns false without running anything; true means a command
        // was found and executed.
        return if (commands.containsKey(actionId)) {
            commands[actionId]?.execute()
            true
        } else {
            false
        }
    }
}
