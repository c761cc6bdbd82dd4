/*
 * Setting max or progress triggers a redraw. onDraw insets the bounds by half the stroke width so
 * the whole stroke stays inside the padding. It draws the full track circle first, then the
 * progress arc over it with a round cap.
 */
package com.eldevia.mobile.registered.ui

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.support.v4.content.ContextCompat
import android.util.AttributeSet
import android.view.View

import com.eldevia.mobile.R

/**
 * An arc that fills clockwise from the top in proportion to progress out of max, drawn over a
 * full track ring.
 */
class GoalProgressArc(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {

    var max: Int = 100
        set(value) {
            field = value
            invalidate()
        }

    var progress: Double = 0.0
        set(value) {
            field = value
            invalidate()
        }

    private val strokeWidth = resources.getDimension(R.dimen.goal_progress_arc_stroke)

    private val trackPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = this@GoalProgressArc.strokeWidth
        color = ContextCompat.getColor(context, R.color.goal_progress_arc_track)
    }

    private val progressPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = this@GoalProgressArc.strokeWidth
        strokeCap = Paint.Cap.ROUND
        color = ContextCompat.getColor(context, R.color.brand_primary)
    }

    private val bounds = RectF()

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val inset = strokeWidth / 2
        bounds.set(paddingLeft + inset, paddingTop + inset,
                width - paddingRight - inset, height - paddingBottom - inset)
        canvas.drawArc(bounds, 0f, 360f, false, trackPaint)
        // With max at zero or below, the division would be undefined or the sweep reversed, so no
        // arc is drawn. Zero or negative progress also draws nothing.
        if (max > 0 && progress > 0) {
            // Progress is capped at max and scaled to degrees. For example, max 200 with progress
            // 50 gives 90, a quarter circle, and progress 250 gives the full 360.
            val sweep = (360.0 * Math.min(progress, max.toDouble()) / max).toFloat()
            canvas.drawArc(bounds, -90f, sweep, false, progressPaint)
        }
    }
}
