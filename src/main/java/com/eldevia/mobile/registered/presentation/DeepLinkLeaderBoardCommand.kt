/*
 * Deep-link command that opens the leaderboard web view fragment. It passes named title and
 * request code arguments, so argument order does not matter.
 */
package com.eldevia.mobile.registered.presentation

import com.eldevia.mobile.R
import com.eldevia.mobile.registered.presentation.leaderboard.LeaderboardWebViewFragment

class DeepLinkLeaderBoardCommand(val commandHandler: CommandHandler) : Command {

    override fun execute() {
        commandHandler.startNextActivityWithoutDelay(
            clazz = LeaderboardWebViewFragment::class.java,
            titleId = R.string.leaderboard,
            requestCode = 1060
        )
    }
}
