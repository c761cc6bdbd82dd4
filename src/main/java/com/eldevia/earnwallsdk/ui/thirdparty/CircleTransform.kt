/*
 * Picasso Transformation. transform takes the loaded bitmap, frees each intermediate bitmap once
 * it is no longer needed and returns a new circular bitmap. key() names the result for Picasso's
 * cache.
 */
package com.eldevia.earnwallsdk.ui.thirdparty

import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Shader

import com.squareup.picasso.Transformation

/**
 * Crops the image to its centred square and draws it as a circle.
 */
class CircleTransform : Transformation {

    override fun transform(source: Bitmap): Bitmap {
        val size = Math.min(source.width, source.height)
        // For a 300 by 200 image, size is 200, x is 50 and y is 0, so the crop takes the middle of
        // the wider side.
        val x = (source.width - size) / 2
        val y = (source.height - size) / 2

        val squared = Bitmap.createBitmap(source, x, y, size, size)
        // createBitmap can return the source itself when the crop covers the whole image, and
        // recycling it then would destroy the bitmap still being drawn from. Picasso expects the
        // source to be recycled when a different bitmap is returned.
        if (squared != source) {
            source.recycle()
        }

        // Bitmap.config can be null for some bitmaps, hence the ARGB_8888 fallback. Its alpha
        // channel leaves the corners outside the circle transparent.
        val circle = Bitmap.createBitmap(size, size, squared.config ?: Bitmap.Config.ARGB_8888)
        val paint = Paint()
        paint.shader = BitmapShader(squared, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)
        paint.isAntiAlias = true
        val radius = size / 2f
        // A centred radius of half the side touches all four edges. With size 200, the circle has
        // radius 100 and its centre at (100, 100).
        Canvas(circle).drawCircle(radius, radius, radius, paint)

        // The circle has already been drawn from the shader, so the square copy is no longer
        // needed.
        squared.recycle()
        return circle
    }

    /**
     * Picasso adds this key to its cache key, so every CircleTransform output counts as the same
     * transformation.
     */
    override fun key() = "circle"
}
