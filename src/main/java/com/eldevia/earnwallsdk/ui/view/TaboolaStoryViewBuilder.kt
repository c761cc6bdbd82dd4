/*
 * Taboola item view for the stories tab. A tap opens the item through the action dispatcher's
 * openStoryItem, and its display event names the stories tab.
 */
package com.eldevia.earnwallsdk.ui.view

import android.view.View

import com.eldevia.earnwallsdk.di.DaggerInjector
import com.eldevia.earnwallsdk.eventlogger.events.Event
import com.eldevia.earnwallsdk.eventlogger.events.TaboolaEvents
import com.eldevia.earnwallsdk.model.EarnWallItem

class TaboolaStoryViewBuilder(view: View) : BaseTaboolaViewBuilder(view) {

    init {
        // Injection runs at construction, before any click can reach actionDispatcher.
        DaggerInjector.component.inject(this)
    }

    override fun setOnClickListener(earnWallItem: EarnWallItem) {
        view.setOnClickListener {
            actionDispatcher.openStoryItem(view.context, earnWallItem)
        }
    }

    override val displayEvent: Event get() {
        return TaboolaEvents.TABOOLA_CONTENT_DISPLAYED_FROM_STORIES_TAB
    }

}
