/*
 * Describes a tab by its string and color resource ids plus a type key, which the four constants
 * below supply.
 */
package com.eldevia.earnwallsdk.model

import androidx.annotation.ColorRes
import androidx.annotation.StringRes

data class EarnWallTab(
        @StringRes val title: Int,
        @ColorRes val themeColor: Int,
        @EarnWallType val type: String
)

const val HOME = "home"

const val SURVEY = "survey"

const val VIDEO = "video"

const val DOWNLOAD = "app_download"
