/*
 * Loads a thumbnail URL into an ImageView with Picasso, passing it through CircleTransform before
 * it is shown.
 */
package com.eldevia.earnwallsdk.ui.thirdparty

import android.content.Context
import android.widget.ImageView

import com.squareup.picasso.Picasso

open class ImageTransformer {
    fun transformAndLoad(context: Context?, thumbnailUrl: String, imageView: ImageView) {
        Picasso.with(context)
            .load(thumbnailUrl)
            .transform(CircleTransform())
            .into(imageView)
    }
}
