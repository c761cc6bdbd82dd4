package com.eldevia.mobile.common.presentation

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

import com.eldevia.mobile.R

/**
 * A linear layout that will fit snugly inside its parent by measuring the Parents width or height depending on the
 * boolean, the smallest will be used as the layout's height and width
 *
 *
 * By making the measured width and height the same, we can ensure that it remains square regardless of the size of contents
 *
 */
class SquareLinearLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : LinearLayout(context, attrs, defStyle) {

    /**
     * When true, the width size drives both dimensions. When false, the smaller of width and
     * height is used.
     */
    var matchWidth: Boolean = false

    init {
        if (attrs != null) {
            extractStyledAttributes(attrs)
        }
    }

    fun extractStyledAttributes(attrs: AttributeSet) {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.SquareLinearLayout)
        // Index 0 is the first attribute declared in the SquareLinearLayout styleable, and
        // defaults to false.
        matchWidth = typedArray.getBoolean(0, false)
        typedArray?.recycle()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val widthMode = MeasureSpec.getMode(widthMeasureSpec)
        val heightMode = MeasureSpec.getMode(heightMeasureSpec)
        var dimensionSize = MeasureSpec.getSize(widthMeasureSpec)
        val otherDimensionSize = MeasureSpec.getSize(heightMeasureSpec)

        // If matchWidth is true then take the width dimension for sizing
        if (!matchWidth) {
            // Select the smallest dimension and then make a new MeasureSpec based
            // just on that
            dimensionSize = Math.min(dimensionSize, otherDimensionSize)
        }

        // Each spec keeps its own mode but both share one size. For example, 300 wide by 200 high
        // gives 200 by 200, or 300 by 300 when matchWidth is true.
        super.onMeasure(MeasureSpec.makeMeasureSpec(dimensionSize, widthMode),
                MeasureSpec.makeMeasureSpec(dimensionSize, heightMode))
    }
}
