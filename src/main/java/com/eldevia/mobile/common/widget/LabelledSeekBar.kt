/*
 * Draws a start and an end text label over the SeekBar's standard drawing, and styles each label
 * by whether the track beside it counts as filled. filledPaint styles the start label once
 * progress leaves 0 and the end label at progress 100, and unfilledPaint covers the other cases.
 * Styled XML attributes set sizes, colors, boldness and the indent once at construction, and
 * onDraw reads these fields on every frame.
 */
package com.eldevia.mobile.common.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.Typeface
import android.util.AttributeSet
import android.widget.SeekBar
import com.eldevia.mobile.R

class LabelledSeekBar : SeekBar {

    /**
     * Setting either label calls invalidate, so the new text appears on the next frame.
     */
    var startText: String = ""
        set(value) {
            field = value
            invalidate()
        }
    var endText: String = ""
        set(value) {
            field = value
            invalidate()
        }

    val thumbPaint = Paint()
    val filledPaint = Paint()
    val unfilledPaint = Paint()

    var labelIndent: Float = 0.toFloat()

    /**
     * Without attributes the paints keep their default size and color, and labelIndent stays 0.
     */
    constructor(context: Context) : super(context) {
        setupPaints(null)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        setupPaints(attrs)
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle) {
        setupPaints(attrs)
    }

    /**
     * Sets the alignments onDraw relies on: unfilledPaint is right-aligned for the end label, and
     * filledPaint is left-aligned by the Paint default for the start label.
     */
    fun setupPaints(attrs: AttributeSet?) {
        thumbPaint.isAntiAlias = true
        thumbPaint.textAlign = Paint.Align.CENTER
        unfilledPaint.textAlign = Paint.Align.RIGHT
        if (attrs != null) {
            val typedArray = context.obtainStyledAttributes(attrs, R.styleable.LabelledSeekBar)
            if (typedArray.hasValue(R.styleable.LabelledSeekBar_eldevia_startTextSize)) {
                filledPaint.textSize = typedArray.getDimension(R.styleable.LabelledSeekBar_eldevia_startTextSize, -1f).toInt()
                        .toFloat()
            }
            filledPaint.color = typedArray.getColor(R.styleable.LabelledSeekBar_eldevia_startTextColor, Color.WHITE)

            if (typedArray.getBoolean(R.styleable.LabelledSeekBar_eldevia_startTextBold, false)) {
                filledPaint.typeface = Typeface.create(Typeface.DEFAULT, Typeface.BOLD)
            }

            if (typedArray.hasValue(R.styleable.LabelledSeekBar_eldevia_endTextSize)) {
                unfilledPaint.textSize = typedArray.getDimension(R.styleable.LabelledSeekBar_eldevia_endTextSize, -1f).toInt()
                        .toFloat()
            }
            unfilledPaint.color = typedArray.getColor(R.styleable.LabelledSeekBar_eldevia_endTextColor, Color.WHITE)

            if (typedArray.getBoolean(R.styleable.LabelledSeekBar_eldevia_endTextBold, false)) {
                unfilledPaint.typeface = Typeface.create(Typeface.DEFAULT, Typeface.BOLD)
            }

            // Without eldevia_textIndent this is -1, which moves both labels one pixel toward the
            // edges.
            labelIndent = typedArray.getDimension(R.styleable.LabelledSeekBar_eldevia_textIndent, -1f)

            typedArray?.recycle()
        }
    }

    override fun onDraw(c: Canvas) {
        super.onDraw(c)

        val textBounds = Rect()
        // The baseline is half the view height plus half the text bounds height, in integer
        // division; with height 48 and bounds height 20 it is 34.
        val textHeightOffset = height / 2

        // At progress 0 the start label borrows unfilledPaint, switched to left alignment so it
        // still starts at the left edge. Right alignment is then restored because the end label
        // needs it.
        if (progress == 0) {
            unfilledPaint.textAlign = Paint.Align.LEFT
            unfilledPaint.getTextBounds(startText, 0, startText.length, textBounds)
            c.drawText(startText, labelIndent + thumbOffset, (textHeightOffset + textBounds.height() / 2).toFloat(), unfilledPaint)
            unfilledPaint.textAlign = Paint.Align.RIGHT
        } else {
            filledPaint.getTextBounds(startText, 0, startText.length, textBounds)
            c.drawText(startText, labelIndent + thumbOffset, (textHeightOffset + textBounds.height() / 2).toFloat(), filledPaint)
        }

        // The end label turns filled only when progress is exactly 100. filledPaint is
        // right-aligned for it and set back to left for the start label on the next frame.
        if (progress == 100) {
            filledPaint.textAlign = Paint.Align.RIGHT
            filledPaint.getTextBounds(endText, 0, endText.length, textBounds)
            // The end label's right edge sits at width minus thumbOffset minus labelIndent, for
            // example 300 - 16 - 8 = 276.
            c.drawText(endText, (width - thumbOffset - labelIndent).toFloat(), (textHeightOffset + textBounds.height() / 2).toFloat(), filledPaint)
            filledPaint.textAlign = Paint.Align.LEFT
        } else {
            unfilledPaint.getTextBounds(endText, 0, endText.length, textBounds)
            c.drawText(endText, (width - thumbOffset - labelIndent).toFloat(), (textHeightOffset + textBounds.height() / 2).toFloat(), unfilledPaint)
        }
    }

}
