/*
 * Builds the earn wall's rows by hand. The flow's items are filtered and reworded from remote
 * config, and each is drawn through EarnWallAdapter.getView into a LinearLayout. Each action gets
 * its own listener from EarnWallListenerFactory. Clicks, resume, pause, destroy and activity
 * results are then forwarded to every listener. Listeners and rows are rebuilt on each
 * onViewCreated and dropped in onDestroyView.
 */
package com.eldevia.mobile.registered.presentation.earnwall

import android.content.Intent
import android.os.Bundle
import android.support.v4.app.Fragment
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import com.eldevia.mobile.EldeviaApp
import com.eldevia.mobile.R
import com.eldevia.mobile.common.business.Analytics
import com.eldevia.mobile.common.business.EldeviaFirebaseRemoteConfig
import com.eldevia.mobile.common.business.Flow
import com.eldevia.mobile.common.data.AnalyticsStorage
import com.eldevia.mobile.common.data.EarnWallAction
import com.eldevia.mobile.common.data.EarnWallCategory
import com.eldevia.mobile.common.data.EarnWallItem
import com.eldevia.mobile.registered.presentation.adapters.EarnWallAdapter

import java.util.IdentityHashMap

import javax.inject.Inject

/**
 * The earn wall: the flow's categories and actions, worded from remote config, each action driven
 * by its own lifecycle listener (video, survey, app download or unlock info).
 */
class EarnWallFragment : Fragment(), EarnWallAdapter.OnViewClickListener {

    companion object {
        const val ACTION_TYPE_VIDEO = 0
        const val ACTION_TYPE_SURVEY = 1
        const val ACTION_TYPE_DOWNLOAD_APP = 2
        const val ACTION_TYPE_OTHERS = 3
    }

    @Inject
    lateinit var analytics: Analytics

    @Inject
    lateinit var analyticsStorage: AnalyticsStorage

    @Inject
    lateinit var flow: Flow

    @Inject
    lateinit var earnWallListenerFactory: EarnWallListenerFactory

    @Inject
    lateinit var eldeviaFirebaseRemoteConfig: EldeviaFirebaseRemoteConfig

    /**
     * One listener per shown action, in row order.
     */
    private val listeners = mutableListOf<EarnWallLifeCycleListener>()

    /**
     * The row drawn for each action, handed to its listener. Keyed by identity: an action's
     * equality changes when its listener enables or disables it.
     */
    private val rowViews = IdentityHashMap<EarnWallItem, View>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        EldeviaApp.useCaseComponent.injectInto(this)
        return inflater.inflate(R.layout.fragment_earn_wall, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val remoteConfig = eldeviaFirebaseRemoteConfig.remoteConfig
        // Read once and copied to every listener, so a change in config takes effect only when the
        // view is rebuilt.
        val surveyInterstitialFlag = remoteConfig.getBoolean("survey_interstitial")

        // For an action named offer, the row is dropped only when offer_show reads exactly
        // "false". Categories always stay.
        val items = flow.getEarnWallActions().filter { item ->
            // An action is left out only when remote config turns it off.
            !(item is EarnWallAction && remoteConfig.getString("${item.name}_show") == "false")
        }.toTypedArray()
        items.forEach { item ->
            when (item) {
                is EarnWallCategory -> item.title = remoteConfig.getString("${item.name}_title")
                is EarnWallAction -> {
                    // Title and description are taken from config unconditionally. Only the amount
                    // and unit below are guarded.
                    item.title = remoteConfig.getString("${item.name}_title")
                    item.rewardDesc = remoteConfig.getString("${item.name}_desc")
                    // An amount or unit the config lacks keeps the item's own.
                    val amount = remoteConfig.getString("${item.name}_amount")
                    if (amount.isNotEmpty()) item.rewardValue = amount
                    val amountUnit = remoteConfig.getString("${item.name}_amount_unit")
                    if (amountUnit.isNotEmpty()) item.rewardType = amountUnit
                }
            }
        }

        // Clearing first keeps a repeated onViewCreated from doubling the rows or listeners left
        // from an earlier view.
        listeners.clear()
        rowViews.clear()
        val container = view.findViewById<LinearLayout>(R.id.earnWallItemsContainer)
        container.removeAllViews()
        val adapter = EarnWallAdapter(requireContext(), items, this)
        items.forEachIndexed { position, item ->
            val row = adapter.getView(position, null, container)
            container.addView(row)
            if (item is EarnWallAction) {
                rowViews[item] = row
                val listener = earnWallListenerFactory.createListener(item)
                // The flag is set before onCreate, so it is already in place when the listener
                // first receives its row.
                listener.surveyInterstitialFlag = surveyInterstitialFlag
                listeners.add(listener)
                listener.onCreate(requireActivity(), row)
            }
        }
    }

    override fun onClickListener(view: View, earnWallAction: EarnWallAction) {
        val activity = activity ?: return
        // Every listener receives every click along with the clicked action. Matching it to its
        // own item is left to the listener.
        listeners.forEach { it.handleOnClick(activity, earnWallAction, this) }
    }

    override fun onResume() {
        super.onResume()
        val activity = activity ?: return
        // Rows are looked up by the listener's earnWallItem. A listener whose item is not the same
        // object it was created with finds no row and is skipped.
        listeners.forEach { listener -> rowViews[listener.earnWallItem]?.let { listener.onResume(activity, it) } }
    }

    override fun onPause() {
        // Listeners are paused before the fragment's own onPause. They are destroyed before the
        // view goes, so their rows still exist at that point.
        activity?.let { activity -> listeners.forEach { it.onPause(activity) } }
        super.onPause()
    }

    override fun onDestroyView() {
        activity?.let { activity -> listeners.forEach { it.onDestroy(activity) } }
        listeners.clear()
        rowViews.clear()
        super.onDestroyView()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Each listener receives only the request code; resultCode and data are not passed on.
        activity?.let { activity -> listeners.forEach { it.onActivityResult(activity, requestCode) } }
    }
}
