/*
 * Holds the fixed, ordered list of four tabs and maps a type key to that tab's theme color.
 */
package com.eldevia.earnwallsdk.model

import androidx.annotation.ColorRes
import com.eldevia.earnwallsdk.R

object EarnWallTabs {

    val DEFAULT_EARNWALL_TABS: List<EarnWallTab> = listOf(
            EarnWallTab(R.string.title_home_fragment, R.color.common_earn_wall_color, HOME),
            EarnWallTab(R.string.title_video_fragment, R.color.video_color, VIDEO),
            EarnWallTab(R.string.title_survey_fragment, R.color.survey_color, SURVEY),
            EarnWallTab(R.string.title_download_fragment, R.color.app_download_color, DOWNLOAD)
    )

    @ColorRes
    fun getColor(@EarnWallType earnWallType: String?): Int {
        // A null or unmatched key, such as "other", finds no tab, so the common earn wall color is
        // returned.
        val tab = DEFAULT_EARNWALL_TABS.firstOrNull { it.type == earnWallType }
        return tab?.themeColor ?: R.color.common_earn_wall_color
    }

}
