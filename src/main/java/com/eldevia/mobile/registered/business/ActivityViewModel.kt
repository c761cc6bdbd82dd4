/*
 * Display data for an activity graph: its scale, guideline values and per-day amounts.
 */
package com.eldevia.mobile.registered.business

data class ActivityViewModel (
        val graphMax: Number,
        val graphGuidelines: List<Number>,
        val dailyActivities: List<Number>,
        val days: Int,
        val endDate: String,
        val isNewPeriod: Boolean
)
