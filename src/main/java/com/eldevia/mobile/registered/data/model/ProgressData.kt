/*
 * Bundles an Overview with three view-model lists from the business layer and a Long lastUpdated
 * value; each list defaults to empty, so callers may omit any of them.
 */
package com.eldevia.mobile.registered.data.model

import com.eldevia.mobile.registered.business.AchievementViewModel
import com.eldevia.mobile.registered.business.ActivityViewModel
import com.eldevia.mobile.registered.business.HistoryViewModel

data class ProgressData(
        val overview: Overview,
        val activityViewModel: List<ActivityViewModel> = emptyList(),
        val achievementViewModel: List<AchievementViewModel> = emptyList(),
        val historyViewModel: List<HistoryViewModel> = emptyList(),
        val lastUpdated: Long
)
