/*
 * Draws a currency amount on one line as a small symbol, a full-size whole part, a dot and small
 * cents. Setting value splits the string into those parts and invalidates; onDraw then measures
 * each part with one shared Paint, switching its text size between full and half, adds up the
 * widths with padding, and draws from a centered or left starting point. The Paint and Rect fields
 * are created in init, which each constructor calls, so setters that use textPaint rely on it
 * having run.
 */
package com.eldevia.mobile.common.presentation

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.os.Build
import android.support.annotation.RequiresApi
import android.util.AttributeSet
import android.view.View

import com.eldevia.mobile.R

class CurrencyView : View {

    constructor(context: Context) : super(context) {
        init(null)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        init(attrs)
    }

    @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int):
            super(context, attrs, defStyleAttr, defStyleRes) {
        init(attrs)
    }

    /**
     * Full text size in pixels; the symbol and cents are drawn at half of it.
     */
    private var textSize: Float = 0f

    private var dollarValue: String = "--"
        private set

    private var centsValue: String = ""
        private set

    private var currencySymbol: String = ""

    var colour: Int = Color.WHITE
        set(colour) {
            field = colour
            textPaint!!.color = colour
            invalidate()
        }

    private var charPadding: Int = 0

    var value: String = ""
        set(value) {
            field = value
            // The first character becomes the symbol and the rest the number, e.g. "$12.50" gives
            // "$", "12" and "50", while "$12" leaves cents empty.
            currencySymbol = value.substring(0, 1)
            val number = value.substring(1, value.length)
            if (number.contains(".")) {
                // split takes a regex, so the dot is escaped; destructuring reads the first two
                // pieces.
                val (dollars, cents) = number.split("\\.".toRegex()).toTypedArray()
                dollarValue = dollars
                centsValue = cents
            } else {
                dollarValue = number
                centsValue = ""
            }
            invalidate()
        }

    private var centerContent: Boolean = true

    private var textPaint: Paint? = null
    private var rect : Rect? = null
    private var rectDollar: Rect? = null
    private var rectCents: Rect? = null
    private var dotRect: Rect? = null

    private fun init(attributeSet: AttributeSet?) {
        // The default size comes from resources; XML attributes may then override it and
        // centerContent.
        textSize = resources.getDimensionPixelOffset(R.dimen.currency_view_text_size).toFloat()
        if (attributeSet != null) {
            val a = context.theme.obtainStyledAttributes(attributeSet, R.styleable.CurrencyView, 0, 0)
            try {
                textSize = a.getDimension(R.styleable.CurrencyView_textSize, resources.getDimensionPixelOffset(R.dimen.currency_view_text_size).toFloat())
                centerContent = a.getBoolean(R.styleable.CurrencyView_centerContent, true)
            } finally {
                // Recycling in finally releases the TypedArray even if reading an attribute
                // throws.
                a.recycle()
            }
        }

        textPaint = Paint()
        textPaint!!.isAntiAlias = true
        textPaint!!.style = Paint.Style.FILL
        textPaint!!.color = colour

        rect = Rect()
        rectDollar = Rect()
        rectCents = Rect()
        dotRect = Rect()

        charPadding = resources.getDimensionPixelOffset(R.dimen.material_dimens_small)
    }

    @SuppressLint("DrawAllocation")
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        var width = View.MeasureSpec.getSize(widthMeasureSpec)
        val widthMode = View.MeasureSpec.getMode(widthMeasureSpec)

        var height = View.MeasureSpec.getSize(heightMeasureSpec)
        val heightMode = View.MeasureSpec.getMode(heightMeasureSpec)

        // Without an exact size the view asks for 100 pixels, capped by the parent's limit under
        // AT_MOST, e.g. AT_MOST 80 gives 80.
        if (widthMode != View.MeasureSpec.EXACTLY) {
            if (widthMode == View.MeasureSpec.AT_MOST) {
                width = Math.min(100, width)
            } else {
                width = 100
            }
        }

        if (heightMode != View.MeasureSpec.EXACTLY) {
            if (heightMode == View.MeasureSpec.AT_MOST) {
                height = Math.min(100, height)
            } else {
                height = 100
            }
        }
        setMeasuredDimension(width, height)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // i1 is the symbol's half-size width plus padding, or 0 when there is no symbol.
        val i1: Int
        if (currencySymbol.length > 0) {
            textPaint!!.textSize = textSize / 2
            textPaint!!.getTextBounds(currencySymbol, 0, currencySymbol.length, rectDollar)
            i1 = rectDollar!!.width() + charPadding
        } else {
            i1 = 0
        }

        textPaint!!.textSize = textSize
        textPaint!!.getTextBounds(dollarValue, 0, dollarValue.length, rect)
        // i2 accumulates the full content width: symbol, whole part, then dot and half-size cents,
        // each followed by charPadding.
        var i2 = i1 + rect!!.width() + charPadding
        if (centsValue.isNotEmpty()) {
            textPaint!!.getTextBounds(".", 0, ".".length, dotRect)
            i2 += dotRect!!.width() + charPadding
            textPaint!!.textSize = textSize / 2
            textPaint!!.getTextBounds(centsValue, 0, centsValue.length, rectCents)
            i2 += rectCents!!.width() + charPadding
        }

        // Centering halves the free space, e.g. width 300 and content 200 start at x 50; otherwise
        // drawing starts at x 0.
        var initialX = width - i2
        if (centerContent) {
            initialX /= 2
        } else {
            initialX = 0
        }

        if (currencySymbol.length > 0) {
            // Each part's baseline is set to a bounds height, so text sits near the top; symbol,
            // dot and cents all use the half-size symbol bounds' height.
            canvas.drawText(currencySymbol, initialX.toFloat(), rectDollar!!.height().toFloat(), textPaint!!)
        }
        // The size must be reset to full here, because measuring leaves it at half whenever cents
        // exist.
        textPaint!!.textSize = textSize
        canvas.drawText(dollarValue, initialX + rectDollar!!.width() + charPadding.toFloat(), rect!!.height().toFloat(), textPaint!!)

        if (centsValue.isEmpty()) {
            return
        }

        val xIndex = 2
        // The dot is drawn at full size after the whole part, offset by two paddings.
        canvas.drawText(".", (initialX + rectDollar!!.width() + rect!!.width() + (xIndex * charPadding)).toFloat(),
                rectDollar!!.height().toFloat(), textPaint!!)

        // Cents go back to half size and follow the dot, offset by four paddings.
        textPaint!!.textSize = textSize / 2
        canvas.drawText(centsValue, (initialX + rectDollar!!.width() + rect!!.width() + dotRect!!.width() + (2*xIndex * charPadding)).toFloat(),
                rectDollar!!.height().toFloat(), textPaint!!)
    }

}
