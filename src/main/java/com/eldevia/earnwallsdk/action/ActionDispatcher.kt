/*
 * Turns a tap on an EarnWallItem into an action. perform first calls onClick on each demand
 * partner that matches the item. Then, if the item has a URL, it logs the click and switches on
 * actionType to open a custom tab, an external browser, the video activity or the in-app WebView,
 * or it sends an Intent to the optional listener. All logging goes through one EventLoggerService
 * built from the given logger.
 */
package com.eldevia.earnwallsdk.action

import android.content.Context
import android.content.Intent
import android.net.Uri

import com.eldevia.earnwallsdk.R
import com.eldevia.earnwallsdk.VideoActivity
import com.eldevia.earnwallsdk.demandpartner.DemandPartnersInstance
import com.eldevia.earnwallsdk.eventlogger.EarnWallSdkEventLogger
import com.eldevia.earnwallsdk.eventlogger.EventLoggerService
import com.eldevia.earnwallsdk.eventlogger.events.TaboolaEvents
import com.eldevia.earnwallsdk.model.EarnWallItem
import com.eldevia.earnwallsdk.utils.WebViewUtils

open class ActionDispatcher(
    earnWallSdkEventLogger: EarnWallSdkEventLogger,
    private val earnWallActionListener: EarnWallActionListener? = null
) {
    var eventLoggerService = EventLoggerService(earnWallSdkEventLogger)

    fun perform(context: Context, item: EarnWallItem, type: String? = "home") {

        // Partners are notified even for items that have no URL.
        DemandPartnersInstance.partners.allPartners.forEach { demandPartner ->
            if (demandPartner.match(item)) demandPartner.onClick(item, type)
        }

        val url = item.actionParams?.url
        // Items without a URL get partner callbacks only; no click is logged and nothing opens.
        if (url != null) {
            eventLoggerService.logClickEventForActionableItem(item, type)
            with(item) {
                // An unrecognised actionType still logs the click but opens nothing.
                when (actionType) {
                    "open_custom_tab" -> openCustomTab(context, this)
                    "open_browser" -> openExternalLink(context, this)
                    "watch_video" -> openTutorialVideo(context, this)
                    "open_webview" -> openWebView(context, this)
                    "navigation" -> {
						// The URL itself becomes the Intent action, so a url of "open_interest"
						// yields an Intent whose action is "open_interest".
						passThroughNavigation(url)
					}
                }
            }
        }
    }

    fun openStoryItem(context: Context, item: EarnWallItem) {
        eventLoggerService.logEvent(TaboolaEvents.CLICK_TABOOLA_CONTENT_FROM_STORIES_TAB)
        openCustomTab(context, item)
    }

    /**
     * With no listener supplied, navigation items do nothing beyond logging.
     */
    open fun passThroughNavigation(action: String) {
        earnWallActionListener?.onReceiveAction(Intent().apply { this.action = action })
    }

    fun openWebView(context: Context, item: EarnWallItem) {
        // Survey items get survey_color; all other types get the common color.
        val color = if (item.type == "survey") R.color.survey_color else R.color.common_earn_wall_color
        val events = eventLoggerService.getWebViewEvents(item)
        WebViewUtils.startWebView(context, item.title, item.actionParams?.url, color, events)
    }

    fun openCustomTab(context: Context, item: EarnWallItem) {
        val color = if (item.type == "survey") R.color.survey_color else R.color.common_earn_wall_color
        WebViewUtils.startCustomTab(context, item.actionParams?.url, color)
    }

    fun openExternalLink(context: Context, item: EarnWallItem) {
        // When called from perform, actionParams is non-null because its url was; a direct call
        // with null actionParams throws here.
        val url = item.actionParams!!.url
        val uri = Uri.parse(url)
        val intent = Intent(Intent.ACTION_VIEW, uri)
        // The link is logged and opened only when some activity can handle it, so no
        // ActivityNotFoundException is thrown; otherwise the tap silently does nothing.
        if (isActivityResolved(intent, context)) {
            eventLoggerService.logOpenExternalLinkEvent(item)
            context.startActivity(intent)
        }
    }

    fun isActivityResolved(intent: Intent, context: Context): Boolean {
        return intent.resolveActivity(context.packageManager) != null
    }

    private fun openTutorialVideo(context: Context, item: EarnWallItem) {
        // The item and its video events are sent as extras under these two keys.
        val intent = Intent(context, VideoActivity::class.java)
        val events = eventLoggerService.getVideoActivityEvents(item)
        intent.putExtra("earnWallVideoActivityItem", item)
        intent.putExtra("earnWallVideoActivityEvents", events)
        context.startActivity(intent)
    }
}
