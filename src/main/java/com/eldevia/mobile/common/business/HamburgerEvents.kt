/*
 * Builds a map from drawer menu labels to the analytics event for a click on that entry.
 */
package com.eldevia.mobile.common.business

import android.content.Context

import com.eldevia.mobile.R

class HamburgerEvents {
    companion object {
        /**
         * Builds a new map of nine entries on each call. Keys are the label strings resolved
         * through context, so lookups must use text from the same resources. If two labels resolve
         * to the same text, the later pair overwrites the earlier one.
         */
        fun initialiseEvents(context: Context): Map<String, AnalyticsData> {
            val events: HashMap<String, AnalyticsData> =
                    hashMapOf(
                            context.getString(R.string.earn_wall) to Analytics.HAMBURGER_EARN_WALL_CLICK,
                            context.getString(R.string.tab_stories) to Analytics.HAMBURGER_STORIES_CLICK,
                            context.getString(R.string.tab_progress) to Analytics.HAMBURGER_PROGRESS_CLICK,
                            context.getString(R.string.tab_offers) to Analytics.HAMBURGER_OFFERS_CLICK,
                            context.getString(R.string.reward_history) to Analytics.HAMBURGER_CREDIT_SUMMARY_CLICK,
                            context.getString(R.string.leaderboard) to Analytics.HAMBURGER_LEADERBOARD_CLICK,
                            context.getString(R.string.tab_profile) to Analytics.HAMBURGER_PROFILE_CLICK,
                            context.getString(R.string.tab_support) to Analytics.HAMBURGER_SUPPORT_CLICK,
                            context.getString(R.string.tab_tutorial) to Analytics.HAMBURGER_APP_EDUCATION_CLICK
                    )

            return events
        }
    }
}
