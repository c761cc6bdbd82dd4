/*
 * Groups achievement periods into one object, in list order.
 */
package com.eldevia.mobile.registered.data.model

data class Achievements (
        val periods: List<AchievementPeriod>)
