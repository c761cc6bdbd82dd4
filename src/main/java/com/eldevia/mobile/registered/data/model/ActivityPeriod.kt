/*
 * One period's daily activity values, day count, end date and graph scale settings.
 */
package com.eldevia.mobile.registered.data.model

data class ActivityPeriod (
        val graphMax: Int,
        val graphGuidelines: List<Int>,
        val dailyActivities: List<Int>,
        val days: Int,
        val endDate: String)
