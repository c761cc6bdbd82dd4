/*
 * Turns an Overview into display text: a centre label, number–label pairs for goal arcs, and a
 * progress-versus-target history label.
 */
package com.eldevia.mobile.common.presentation

import android.content.Context

import com.eldevia.mobile.registered.data.model.Overview

interface ProgressLabelFormatter {

  fun getOverviewCentreLabel(overview: Overview): String

  fun getOverviewArcGoalList(overview: Overview): List<Pair<Double, String>>

  fun getHistoryProgressLabel(ctx: Context, progress: Double, target: Double): String
}
