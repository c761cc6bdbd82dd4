/*
 * Turns overview and history progress into whole-number percentage labels, measuring against the
 * last entry of pointsLevels as the goal.
 */
package com.eldevia.mobile.common.presentation

import android.content.Context

import com.eldevia.mobile.R
import com.eldevia.mobile.registered.data.model.Overview

import kotlin.math.max
import kotlin.math.min

class PercentageProgressLabelFormatter : ProgressLabelFormatter {

    override fun getOverviewCentreLabel(overview: Overview): String {
        val currentLevelGoal = overview.pointsLevels?.lastOrNull() ?: 1.0

        val goalLevelSafe = max(currentLevelGoal, 1.0) // to avoid division by 0 error
        // Clamping caps the label at 100%: with levels [50, 200] and 300 points, points become 200
        // and 200 * 100 / 200 gives "100%".
        val pointsCountSafe = min(overview.pointsCount, goalLevelSafe)
        return (pointsCountSafe * 100 / goalLevelSafe).toInt().toString() + "%"
    }

    override fun getOverviewArcGoalList(overview: Overview): List<Pair<Double, String>> {
        val arcGoals = mutableListOf<Pair<Double, String>>(Pair(0.0, "0%"))
        val pointsLevels = overview.pointsLevels
        val goalLevelSafe = max(pointsLevels?.lastOrNull() ?: 1.0, 1.0) // to avoid division by 0 error
        
        pointsLevels?.forEach {
            // Each level is labelled as a share of the final one, truncated by toInt: 50 of 200
            // gives "25%", and a null list leaves only the 0% start.
            arcGoals.add(Pair(it, (it * 100 / goalLevelSafe).toInt().toString() + "%"))
        }

        return arcGoals
    }

    override fun getHistoryProgressLabel(ctx: Context, progress: Double, target: Double): String {
        // A zero or negative target reports 100 instead of dividing.
        val progressPercentage = if (target > 0) (progress * 100 / target).toInt() else 100
        return ctx.getString(R.string.fragment_history_progress_label_percentage, progressPercentage)
    }
}
