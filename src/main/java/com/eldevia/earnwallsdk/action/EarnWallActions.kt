/*
 * Holds action-name strings, such as the one for opening interests.
 */
package com.eldevia.earnwallsdk.action

interface EarnWallActions {
    companion object {
        const val ACTION_OPEN_INTEREST = "open_interest"
    }
}
