/*
 * Display data for one period's goals and reward; creditedDate may be null.
 */
package com.eldevia.mobile.registered.business

import com.eldevia.mobile.registered.data.model.Goal

data class AchievementViewModel(
        val endDate: String,
        val creditedDate: String?,
        val goals: List<Goal>,
        val reward: String,
        val isNewPeriod: Boolean
)
