/*
 * Holds the built-in fallback values for remote config keys, returned as one read-only map from
 * string to string.
 */
package com.eldevia.mobile.common.business

/**
 * Open, so a subclass can override getDefaultRemoteConfig to supply other defaults.
 */
open class DefaultDefaultRemoteConfig : DefaultRemoteConfig {

    /**
     * Every value is a string, so readers must parse flags and amounts themselves; fyber_amount is
     * the range text 10-90+ and does not parse as an integer. Keys must match exactly as written,
     * spelling included. Of the iron_source, poll_fish, peanut_lab and fyber show flags, only
     * fyber's is false.
     */
    override fun getDefaultRemoteConfig(): Map<String, String> = mapOf(
                "old_earn_wall_show" to "false",

                "unlock_category_title" to "Unlock Your Phone",
                "unlock_earn_wall_title" to "UNLOCK AND EARN",
                "unlock_earn_wall_desc" to "Earn points when you unlock and see an ad",

                "watch_video_category_title" to "Watch Videos",
                "iron_source_show" to "true",
                "iron_source_title" to "PLAY A VIDEO",
                "iron_source_desc" to "Each video will earn you points",
                "iron_source_amount" to "2",
                "iron_source_amount_unit" to "points",

                "survey_category_title" to "Take Surveys",
                "poll_fish_title" to "SURPRISE ME",
                "poll_fish_desc" to "Sit back, we'll pick a survey for you",
                "poll_fish_show" to "true",
                "poll_fish_amount" to "50",
                "poll_fish_amount_unit" to "points",

                "peanut_lab_title" to "I WANT TO CHOOSE",
                "peanut_lab_desc" to "Select your own survey from a list",
                "peanut_lab_show" to "true",
                "peanut_lab_amount" to "160",
                "peanut_lab_amount_unit" to "points",

                "download_app_category_title" to "Download Apps",
                "fyber_show" to "false",
                "fyber_title" to "DISCOVER AN APP",
                "fyber_desc" to "Earn points for app downloads",
                "fyber_amount" to "10-90+",
                "fyber_amount_unit" to "points",
                "survey_interstitial" to "false",
                "apptentive_message_center_visiblity_in_navigation_menu" to "false",
                "apptentive_nav_item" to "true",
                "leaderboard_visiblity_in_navigation_menu" to "false",
                "promocode_show" to "false"

        )

}
