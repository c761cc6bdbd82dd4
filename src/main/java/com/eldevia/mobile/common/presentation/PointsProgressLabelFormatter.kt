/*
 * Formats overview and history progress as raw point counts, truncated to whole numbers, instead
 * of percentages.
 */
package com.eldevia.mobile.common.presentation

import android.content.Context

import com.eldevia.mobile.R
import com.eldevia.mobile.registered.data.model.Overview

class PointsProgressLabelFormatter : ProgressLabelFormatter {

    override fun getOverviewCentreLabel(overview: Overview): String {
        return overview.pointsCount.toInt().toString()
    }

    override fun getOverviewArcGoalList(overview: Overview): List<Pair<Double, String>> {
        val arcGoals = mutableListOf<Pair<Double, String>>(Pair(0.0, "0"))
        // Arc labels start at "0", then each level shows its own truncated value; a null list
        // yields only the start.
        overview.pointsLevels?.forEach {
            arcGoals.add(Pair(it, it.toInt().toString()))
        }

        return arcGoals
    }

    override fun getHistoryProgressLabel(ctx: Context, progress: Double, target: Double): String {
        // The target is ignored; only the progress count fills the string.
        return ctx.getString(R.string.fragment_history_progress_label_points, progress.toInt())
    }
}
