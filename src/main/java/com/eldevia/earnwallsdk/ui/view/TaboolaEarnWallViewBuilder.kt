/*
 * Taboola item view for the earn wall home tab. A tap hands the item to the action dispatcher's
 * perform, and the display event it reports is tied to the home tab.
 */
package com.eldevia.earnwallsdk.ui.view

import android.view.View

import com.eldevia.earnwallsdk.di.DaggerInjector
import com.eldevia.earnwallsdk.eventlogger.events.Event
import com.eldevia.earnwallsdk.eventlogger.events.TaboolaEvents
import com.eldevia.earnwallsdk.model.EarnWallItem

class TaboolaEarnWallViewBuilder(view: View) : BaseTaboolaViewBuilder(view) {

    init {
        // Dagger injection runs at construction, before any click listener can use
        // actionDispatcher.
        DaggerInjector.component.inject(this)
    }

    override fun setOnClickListener(earnWallItem: EarnWallItem) {
        view.setOnClickListener {
            actionDispatcher.perform(view.context, earnWallItem)
        }
    }

    override val displayEvent: Event get() {
        return TaboolaEvents.TABOOLA_CONTENT_DISPLAYED_FROM_EARN_WALL_HOME_TAB
    }

}
