/*
 * Always opens LeaderboardWebViewFragment, unlike the history and profile commands, which receive
 * their fragment class from the caller.
 */
package com.eldevia.mobile.registered.presentation

import com.eldevia.mobile.R
import com.eldevia.mobile.registered.presentation.leaderboard.LeaderboardWebViewFragment

class ClickLeaderBoardCommand(val commandHandler: CommandHandler) : Command {


    override fun execute() {
        this.commandHandler.startNextActivity(LeaderboardWebViewFragment::class.java,
                R.string.leaderboard, 1060)
    }
}
