/*
 * Builds the default remote-config map from DefaultDefaultRemoteConfig's defaults, overlaid with
 * the titles, descriptions, show flags and point amounts for the offer walls. All values are
 * strings, so consumers parse flags and amounts themselves.
 */
package com.eldevia.mobile.common.business

class BoostDefaultRemoteConfig: DefaultRemoteConfig {
    /**
     * Map plus gives the right-hand entries priority, so any key listed here replaces the same key
     * from the base defaults. Inside mapOf a repeated key keeps its last pair, so poll_fish_show
     * ends up as "true". A fresh map is built on every call.
     */
    override fun getDefaultRemoteConfig(): Map<String, String> =
        DefaultDefaultRemoteConfig().getDefaultRemoteConfig() +
        mapOf(
            Pair("unlock_category_title", "Unlock Your Phone"),
            Pair("unlock_earn_wall_title", "UNLOCK AND EARN"),
            Pair("unlock_earn_wall_desc", "Earn points when you unlock and see an ad"),
            Pair("watch_video_category_title", "Watch Videos"),
            Pair("iron_source_show", "true"),
            Pair("iron_source_title", "PLAY A VIDEO"),
            Pair("iron_source_desc", "Each video will earn you points"),
            Pair("iron_source_amount", "5"),
            Pair("iron_source_amount_unit", "points"),

            Pair("survey_category_title", "Take Surveys"),

            Pair("poll_fish_title", "SURPRISE ME"),
            Pair("poll_fish_desc", "Sit back, we'll pick a survey for you"),
            Pair("poll_fish_show", "Take Surveys"),
            Pair("poll_fish_show", "true"),
            Pair("poll_fish_amount", "200"),
            Pair("poll_fish_amount_unit", "points"),

            Pair("peanut_lab_title", "I WANT TO CHOOSE"),
            Pair("peanut_lab_desc", "Select your own survey from a list"),
            Pair("peanut_lab_show", "true"),
            Pair("peanut_lab_amount", "500"),
            Pair("peanut_lab_amount_unit", "points"),

            Pair("download_app_category_title", "Download Apps"),

            Pair("fyber_show", "true"),
            Pair("fyber_title", "DISCOVER AN APP"),
            Pair("fyber_desc", "Earn points for app downloads"),
            Pair("fyber_amount", "+100"),
            Pair("fyber_amount_unit", "points"),

            Pair("survey_interstitial", "false"),
            Pair("promocode_show", "false")
        )
}
