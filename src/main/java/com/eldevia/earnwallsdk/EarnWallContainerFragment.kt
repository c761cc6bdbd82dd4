/*
 * Hosts the earn-wall screen, binding EarnWallViewModel's LiveData to a view-pager builder and a
 * progress header helper. onCreate injects dependencies and subscribes to progress and pager
 * updates. onCreateView builds the pager and onViewCreated builds the header, so callbacks that
 * arrive before either exists do nothing through the null-safe calls. Each progress update
 * refreshes the pager, then the header, then applies the tab requested in the arguments once. Tab
 * changes flow from the pager to the view model and the header, and colour changes flow to the
 * optional listener and the header.
 */
package com.eldevia.earnwallsdk

import android.arch.lifecycle.Observer
import android.arch.lifecycle.ViewModelProvider
import android.arch.lifecycle.ViewModelProviders
import android.os.Bundle
import android.support.v4.app.Fragment
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout

import com.eldevia.earnwallsdk.demandpartner.DemandPartners
import com.eldevia.earnwallsdk.demandpartner.DemandPartnersListener
import com.eldevia.earnwallsdk.di.DaggerInjector
import com.eldevia.earnwallsdk.eventlogger.EventLoggerService
import com.eldevia.earnwallsdk.model.EarnWallTab
import com.eldevia.earnwallsdk.ui.model.EarnWallProgressView
import com.eldevia.earnwallsdk.ui.view.EarnWallViewPagerViewBuilder
import com.eldevia.earnwallsdk.ui.view.ProgressHeaderViewHelper
import com.eldevia.earnwallsdk.viewmodel.EarnWallViewModel

import javax.inject.Inject

open class EarnWallContainerFragment : Fragment() {

    /**
     * The pager builder reads this list in onCreateView, so a different list must be assigned
     * before that.
     */
    var earnWallTabs: List<EarnWallTab> = EarnWallSdk.earnWallTabs

    private var earnWallViewPagerViewBuilder: EarnWallViewPagerViewBuilder? = null

    private var progressViewHelper: ProgressHeaderViewHelper? = null

    @Inject
    lateinit var demandPartners: DemandPartners

    @Inject
    lateinit var eventLoggerService: EventLoggerService

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private lateinit var viewModel: EarnWallViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This must run first, because the lateinit fields below throw if they are read before
        // injection.
        DaggerInjector.component.inject(this)

        viewModel = ViewModelProviders.of(this, viewModelFactory)[EarnWallViewModel::class.java]
        // The activity!! means the fragment must already be attached when onCreate runs.
        lifecycle.addObserver(
            DemandPartnersListener(
                activity!!,
                demandPartners
            )
        )

        // Each progress value is routed through earnWallProgressView, and a null value would crash
        // on the !!.
        viewModel.getProgress().observe(this, Observer { view ->
            earnWallProgressView(view!!)
        })

        viewModel.getEarnWallView().observe(this, Observer { view ->
            earnWallViewPagerViewBuilder?.updateEarnWallView(view!!)
        })
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        this.viewModel.onActivityCreated()
    }

    override fun onStart() {
        super.onStart()

        // Reuse the latest progress when its status is 2, otherwise fetch it again

        val latestProgress = viewModel.getLatestProgress()
        // A fetched result reaches the screen later, through the getProgress observer registered
        // in onCreate.
        if (latestProgress.status == 2) earnWallProgressView(latestProgress)
        else viewModel.fetchProgress()
    }

    /**
     * The pager is refreshed first, then the header, then any pending tab switch.
     */
    private fun earnWallProgressView(earnWallProgressView: EarnWallProgressView) {
        earnWallViewPagerViewBuilder?.updatePager()
        progressViewHelper?.update(earnWallProgressView)
        updateCurrentTabIfNeeded()
    }

    private fun updateCurrentTabIfNeeded() {
        // The argument is removed after its first use. For example, newInstance("offers") switches
        // to "offers" on the first progress update only, and later updates leave the user's tab
        // alone.
        val currentTabType = arguments?.getString(CURRENT_TAB_TYPE)
        if (currentTabType != null) {
            setCurrentTab(currentTabType)
        }
        arguments?.remove(CURRENT_TAB_TYPE)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        val createdView = inflater.inflate(R.layout.main_earn_wall_fragment, container, false)

        earnWallViewPagerViewBuilder = EarnWallViewPagerViewBuilder(
            createdView,
            eventLoggerService,
            earnWallTabs,
            viewModel,
            {
                // progressViewHelper is still null while onCreateView runs, so a colour change
                // before onViewCreated reaches only the listener.
                colorChangeListener?.onColorStateChange(it)
                progressViewHelper?.themeColor = it
            },
            ::onTabChangeCallback
        )

        return createdView
    }

    private fun onTabChangeCallback(tabType: String) {
        // This keeps the view model and the header on the same tab type.
        viewModel.onTabChange(tabType)
        progressViewHelper?.earnWallType = tabType
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setHasOptionsMenu(true)

        val linearLayoutEarnWallHeader = view.findViewById<RelativeLayout>(R.id.linearLayoutEarnWallHeader)

        // The header is created after the pager, so it can start on the pager's selected type,
        // falling back to "home".
        progressViewHelper = ProgressHeaderViewHelper(
            linearLayoutEarnWallHeader,
            eventLoggerService,
            earnWallViewPagerViewBuilder?.currentSelectedType ?: "home"
        )
        // The first tab gets no page-selected call, so its progress is picked here.
        viewModel.onTabChange(progressViewHelper!!.earnWallType)
        earnWallViewPagerViewBuilder?.hideMenuItem()
    }

    override fun onCreateOptionsMenu(menu: Menu?, inflater: MenuInflater?) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater?.inflate(R.menu.support_menu, menu)
        val menuItem = menu?.findItem(R.id.action_support)
        // A recreated menu needs its new support item handed to the builder, and the tab colour
        // re-applied to it.
        earnWallViewPagerViewBuilder?.run {
            setMenuItem(menuItem)
            resetTabColor()
        }
    }

    override fun onDestroyOptionsMenu() {
        earnWallViewPagerViewBuilder?.hideMenuItem()
        super.onDestroyOptionsMenu()
    }

    override fun onOptionsItemSelected(item: MenuItem?): Boolean {
        // The builder sees every selection first, but the return value is still decided by super.
        earnWallViewPagerViewBuilder?.onOptionsItemSelected(item)
        return super.onOptionsItemSelected(item)
    }

    /**
     * This does nothing until onCreateView has built the pager.
     */
    fun setCurrentTab(tabType: String = "home") {
        earnWallViewPagerViewBuilder?.setCurrentTab(tabType)
    }

    /**
     * Only one listener is held, and setting another replaces it.
     */
    private var colorChangeListener: ColorChangeListener? = null
    fun setColorChangeListener(listener: ColorChangeListener) {
        colorChangeListener = listener
    }

    interface ColorChangeListener {
        fun onColorStateChange(color: Int)
    }

    companion object {
        /**
         * This is the bundle key for the tab to open, and updateCurrentTabIfNeeded reads it and
         * removes it.
         */
        val CURRENT_TAB_TYPE = "currentTabType"

        fun newInstance(tabType: String = "home"): EarnWallContainerFragment {
            // The SDK is validated before any fragment is created, and the tab defaults to "home".
            EarnWallSdk.validate()
            val fragment = EarnWallContainerFragment()
            val bundle = Bundle()
            bundle.putString(CURRENT_TAB_TYPE, tabType)
            fragment.arguments = bundle
            return fragment
        }
    }
}
