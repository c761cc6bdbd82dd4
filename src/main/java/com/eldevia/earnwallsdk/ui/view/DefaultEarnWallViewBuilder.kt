/*
 * Binds a standard earn-wall item to its row. It sets the icon, title, description, points and
 * time, tints the points badge, dims disabled items and routes taps to ActionDispatcher. Injection
 * happens in init, and imageTransformer is created inside updateEarnWallItemView, so loadImage
 * only works after an update has started.
 */
package com.eldevia.earnwallsdk.ui.view

import android.graphics.drawable.GradientDrawable
import android.support.v4.content.ContextCompat
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import com.eldevia.earnwallsdk.R
import com.eldevia.earnwallsdk.action.ActionDispatcher
import com.eldevia.earnwallsdk.di.DaggerInjector
import com.eldevia.earnwallsdk.ui.model.EarnWallViewItem
import com.eldevia.earnwallsdk.ui.thirdparty.ImageTransformer

import javax.inject.Inject

class DefaultEarnWallViewBuilder(val view: View) : BaseEarnWallViewBuilder {

    @Inject
    lateinit var actionDispatcher: ActionDispatcher

    /**
     * This is not injected; it is assigned at the start of every updateEarnWallItemView, before
     * loadImage reads it.
     */
    private lateinit var imageTransformer: ImageTransformer

    init {
        // Fills actionDispatcher, which the row's click listener uses later.
        DaggerInjector.component.inject(this)
    }

    override fun updateEarnWallItemView(earnWallViewItem: EarnWallViewItem, type: String?) {

        val earnWallItem = earnWallViewItem.earnWallItem

        imageTransformer = ImageTransformer()

        loadImage(view.findViewById<ImageView>(R.id.imageViewEarnWallIcon),
            earnWallItem.thumbnailsUrl,
            earnWallViewItem.itemDrawable)

        (view.findViewById<TextView>(R.id.earnWallItemTitle)).text =
                earnWallViewItem.title

        (view.findViewById<TextView>(R.id.earnWallItemDescription)).text =
                earnWallViewItem.description

        (view.findViewById<TextView>(R.id.earnWallItemPoints)).text =
                earnWallItem.points

        val earnWallItemTime = (view.findViewById<TextView>(R.id.earnWallItemTime))

        earnWallItemTime.text = earnWallItem.time

        // Null or empty time hides the label entirely with GONE, so it takes no layout space;
        // otherwise it is shown again, which matters when a recycled row was hidden before.
        if (earnWallItem.time.isNullOrEmpty()) {
            earnWallItemTime.visibility = (View.GONE)
        } else {
            earnWallItemTime.visibility = (View.VISIBLE)
        }

        (view.findViewById<TextView>(R.id.earnWallItemTime)).setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_clock, 0, 0, 0)

        // pointStrokeColor is a color resource id, resolved here to an ARGB int used for both the
        // stroke and the text.
        val color = ContextCompat.getColor(view.context, earnWallViewItem.pointStrokeColor)

        val pointView: TextView = view.findViewById<TextView>(R.id.earnWallItemPoints)

        // mutate() gives this view its own drawable state, so changing the stroke does not
        // recolour other rows sharing the same background. The cast throws if the layout's
        // background is not a GradientDrawable.
        val pointBackground = pointView.background.mutate() as GradientDrawable
        // Stroke width is in pixels, so it is 4 px whatever the screen density.
        pointBackground.setStroke(4, color)
        pointView.background = pointBackground
        pointView.setTextColor(color)

        (view.findViewById<TextView>(R.id.earnWallItemPoints)).setCompoundDrawablesWithIntrinsicBounds(earnWallViewItem.pointDrawable, 0, 0, 0)

        setUpEnabledAndDisabledState(earnWallViewItem)

        // The type passed to updateEarnWallItemView is forwarded unchanged to the dispatcher. The
        // listener is set even when the item is disabled.
        view.setOnClickListener {
            actionDispatcher.perform(view.context, earnWallItem, type)
        }
    }

    private fun setUpEnabledAndDisabledState(earnWallViewItem: EarnWallViewItem) {
        // Disabled items are drawn at half opacity; enabled ones are reset to full, which undoes
        // dimming left on a recycled row.
        if (earnWallViewItem.enabled) {
            view.findViewById<RelativeLayout>(R.id.earnWallItemLayout).alpha = 1.0f
        } else {
            view.findViewById<RelativeLayout>(R.id.earnWallItemLayout).alpha = 0.5f
        }
    }

    fun loadImage(imageView: ImageView, thumbnailUrl: String?, itemDrawable: Int) {
        // A null or empty URL falls back to the local itemDrawable resource, so no network load is
        // attempted.
        if (thumbnailUrl != null && thumbnailUrl.isNotEmpty()) {
            imageTransformer.transformAndLoad(imageView.context, thumbnailUrl, imageView)
        } else {
            imageView.setImageResource(itemDrawable)
        }
    }

}
