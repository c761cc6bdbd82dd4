/*
 * A TextView that applies a font from CustomFonts using its XML family and text style. It also has
 * a helper that measures a string's pixel width with the current paint.
 */
package com.eldevia.mobile.widget

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.widget.TextView

class CustomTextView : TextView {

    // Construction
    constructor(context: Context) : super(context) {
        applyCustomFont(null, 0)
    }
    constructor(context: Context, familyType: Int) : super(context) {
        applyCustomFont(null, familyType)
    }
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        applyCustomFont(attrs, null)
    }
    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle) {
        applyCustomFont(attrs, null)
    }

    // Font Manipulation

    private fun applyCustomFont(attrs: AttributeSet?, familyType: Int?) {
        val textStyle = CustomFonts.textStyle(attrs)
        var fontFamily = familyType
        // An explicit family passed to a constructor wins over the XML attribute.
        fontFamily = fontFamily ?: CustomFonts.fontFamily(context, attrs)
        // Without attrs the text style is null, so the two constructors that take no attrs keep
        // the default typeface even when given a family.
        if (textStyle != null && fontFamily != null) {
            val typeface = CustomFonts.typeface(context, fontFamily, textStyle)
            setTypeface(typeface)
        }
    }

    // Helper Functions

    fun displayWidth(value: String): Int {
        val bounds = Rect()
        paint.getTextBounds(value, 0, value.length, bounds)
        return bounds.width()
    }
}
