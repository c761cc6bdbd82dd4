/*
 * String keys naming earn wall tabs, which switchEarnWallTab and showTransactionCenter accept.
 */
package com.eldevia.mobile.registered.presentation

object EarnWallTabTitle {
    val HOME = "home"
    val SURVEY = "survey"
    val VIDEO = "video"
    val APP_DOWNLOAD = "app_download"
}
