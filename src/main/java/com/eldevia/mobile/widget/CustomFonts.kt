/*
 * Turns a view's XML font family and text style into a Typeface loaded from app assets. The family
 * picks a style resource whose custom_view attributes hold asset file names, one per text style.
 * Results are cached by the pair of family and style, so repeat lookups reuse the Typeface already
 * built.
 */
package com.eldevia.mobile.widget

import android.content.Context
import android.content.res.TypedArray
import android.graphics.Typeface
import android.util.AttributeSet

import com.eldevia.mobile.R

class CustomFonts {

    companion object {
        val androidSchema = "http://schemas.android.com/apk/res/android"
        private val fonts: HashMap<Int, TypedArray?> = HashMap()
        private val typefaces: HashMap<Pair<Int, Int>, Typeface?> = HashMap()

        fun textStyle(attrs: AttributeSet?) : Int? {
            // Returns null only when attrs is null; a missing attribute reads as 0, the normal
            // style.
            return attrs?.getAttributeIntValue(androidSchema, "textStyle", 0);
        }

        fun fontFamily(ctx: Context, attrs: AttributeSet?) : Int? {
            attrs ?: return null

            val a : TypedArray
            a = ctx.obtainStyledAttributes(attrs, R.styleable.custom_view)

            try {
                // Index 0 of the custom_view styleable holds the family code that is compared with
                // ICustomFontTypes.
                return a.getInt(0, 0)
            } catch (e : Exception) {
                return null
            } finally {
                a.recycle()
            }
        }

        private fun fontFromRes(ctx: Context, typefaceId: Int) : TypedArray? {

            if (fonts[typefaceId] == null) {
                val a : TypedArray
                a = ctx.obtainStyledAttributes(typefaceId, R.styleable.custom_view)
                fonts[typefaceId] = a
            }
            return fonts[typefaceId]
        }

        private fun typefaceFromRes(ctx: Context, typefaceId: Int, styleId: Int): Typeface? {
            val key = Pair(typefaceId, styleId)
            if (typefaces[key] == null) {
                val a = fontFromRes(ctx, typefaceId) ?: return null
                val ta = Typeface.createFromAsset(ctx.assets, "fonts/" + a.getString(styleId))
                typefaces[key] = ta
            }
            return typefaces[key]
        }

        fun typeface(ctx: Context, fontFamily: Int, textStyle: Int): Typeface? {
            return typefaceFromRes(ctx, typefaceId(fontFamily), styleId(textStyle))
        }

        // helper functions

        fun styleId(textStyle: Int) = when (textStyle) {
                // Android text styles 1, 2 and 3 (bold, italic, bold italic) map to string indexes
                // 2, 3 and 4, and normal maps to 1. For example, Pressura bold loads "fonts/" plus
                // the string at index 2.
                1 -> 2
                2 -> 3
                3 -> 4
                else -> 1
            }

        fun typefaceId(fontFamily: Int) = when (fontFamily) {
                ICustomFontTypes.PRESSURA -> R.style.gt_pressura_typeface
                else -> R.style.roboto_typeface
            }
    }

}
