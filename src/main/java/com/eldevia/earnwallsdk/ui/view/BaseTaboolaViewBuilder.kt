/*
 * Binds a Taboola item to its row. It sets the title and loads the thumbnail with Picasso, adds a
 * trailing icon to the attribution label, and makes that label open the attribution page.
 * Subclasses supply the row's click behaviour and the event that is logged each time a row is
 * bound.
 */
package com.eldevia.earnwallsdk.ui.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.support.v4.content.ContextCompat

import com.squareup.picasso.Picasso
import com.eldevia.earnwallsdk.R
import com.eldevia.earnwallsdk.action.ActionDispatcher
import com.eldevia.earnwallsdk.eventlogger.EventLoggerService
import com.eldevia.earnwallsdk.eventlogger.events.Event
import com.eldevia.earnwallsdk.model.EarnWallItem
import com.eldevia.earnwallsdk.ui.model.EarnWallViewItem

import javax.inject.Inject

/**
 * None of the three injected fields is filled in here, so a subclass must inject them before
 * updateEarnWallItemView runs; reading an unset lateinit field throws
 * UninitializedPropertyAccessException.
 */
abstract class BaseTaboolaViewBuilder(val view: View): BaseEarnWallViewBuilder{
    @Inject
    lateinit var actionDispatcher: ActionDispatcher

    @Inject
    lateinit var eventLoggerService: EventLoggerService

    @Inject
    lateinit var taboolaAttributionOpener: TaboolaAttributionOpener

    override fun updateEarnWallItemView(earnWallViewItem: EarnWallViewItem, type: String?) {
        val title = view.findViewById<TextView>(R.id.earnWallItemTitle)

        title.text = earnWallViewItem.title

        // Each subclass decides what tapping the row does; the attribution label below gets its
        // own listener.
        setOnClickListener(earnWallViewItem.earnWallItem)

        view.findViewById<TextView>(R.id.textViewAttribute).setOnClickListener {
            taboolaAttributionOpener.open(view.context)
        }

        val drawableAttribute = ContextCompat.getDrawable(view.context, R.drawable.icon_attribution)

        view.findViewById<TextView>(R.id.textViewAttribute).setCompoundDrawablesWithIntrinsicBounds(null, null, drawableAttribute, null)

        Picasso.with(view.context).load(earnWallViewItem.earnWallItem.thumbnailsUrl).into(view.findViewById<ImageView>(R.id.imageViewTaboola))

        // This runs on every bind, so a recycled row that is bound again logs the display event
        // again.
        eventLoggerService.logEvent(displayEvent)
    }

    abstract fun setOnClickListener(earnWallItem: EarnWallItem)

    abstract val displayEvent: Event
}
