/*
 * Hosts the signed-in home screen: a side navigation drawer plus a tab pager, with every drawer
 * pick, deep link and launch extra routed as a menu id through a NavigationDrawHomeDispatcher
 * built over the flow's command binder. The tab controller reports page changes back, and the
 * activity mirrors each change as the checked drawer item and the toolbar title. selectedId is the
 * shared state: tab changes and the three tab-like drawer entries write it, and onResume reapplies
 * it. onCreate must run injection, then setContentView, then build the binder and dispatcher
 * before any view access or dispatch.
 */
package com.eldevia.mobile.registered.presentation

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.support.design.widget.NavigationView
import android.support.v4.widget.DrawerLayout
import android.support.v7.app.ActionBarDrawerToggle
import android.support.v7.widget.Toolbar
import android.view.Gravity
import android.view.MenuItem
import android.view.View
import android.widget.TextView

import com.eldevia.mobile.R
import com.eldevia.mobile.EldeviaApp
import com.eldevia.mobile.common.business.Analytics
import com.eldevia.mobile.common.business.HamburgerEvents
import com.eldevia.mobile.common.business.EldeviaFirebaseRemoteConfig
import com.eldevia.mobile.common.data.Storage
import com.eldevia.mobile.registered.business.AppConfigUseCase
import com.eldevia.mobile.registered.business.earnwallv2.EarnWallSdkUseService
import com.eldevia.mobile.registered.presentation.progress.BaseHomeActivity

import kotlinx.android.synthetic.main.navigation_drawer_activity_home.*

import javax.inject.Inject

/**
 * Open so subclasses can supply another layout through getLayout and keep a bottom bar in step
 * through switchBottomNavSelectedItem.
 */
@SuppressLint("Registered")
open class NavigationDrawerHomeActivity : BaseHomeActivity(), NavigationView.OnNavigationItemSelectedListener, InfoClickListener {
    /**
     * The launch_from_* keys are checked only for presence in onCreate, so any value attached to
     * them is ignored.
     */
    companion object {
        const val PROFILE_REQUEST_CODE = 1056
        const val REWARD_HISTORY_REQUEST_CODE = 1055
        const val LEADERBOARD_REQUEST_CODE = 1060
        const val SUPPORT_REQUEST_CODE = 1057
        const val TUTORIAL_REQUEST_CODE = 1058
        const val EXTERNAL_DEEPLINK_WEBVIEW_REQUEST_CODE = 1061

        const val app_link_offers = "offers"
        const val launch_from_offers = "LaunchFromOffers"
        const val launch_from_earnWall = "LaunchFromEarnWall"
    }

    /**
     * Injected fields are filled by injectInto in onCreate, so reading them earlier throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var earnWallSdkService : EarnWallSdkUseService

    @Inject
    lateinit var storage: Storage

    /**
     * Built on first use and looked up by drawer menu item title, not by item id.
     */
    private val hamburgerMenuItemEventMapping by lazy { HamburgerEvents.initialiseEvents(this) }

    @Inject
    lateinit var eldeviaFirebaseRemoteConfig: EldeviaFirebaseRemoteConfig

    @Inject
    lateinit var appConfig: AppConfigUseCase

    /**
     * These three are assigned in onCreate, so calls such as setCurrentTab or moveToEarnWall fail
     * if they arrive before it.
     */
    lateinit var commandBinder: CommandBinder

    lateinit var dispatcher: NavigationDrawHomeDispatcher

    lateinit var tabController: NavigationHomeTabController

    open fun getLayout() = R.layout.navigation_drawer_activity_home

    open fun setCurrentTab(position: Int) {
        tabController.setCurrentTab(position)
    }

    override fun onInfoClickListener(index: Int){
        val intent = Intent(this, LearnMoreWalkthroughActivity::class.java)
        intent.putExtra(LearnMoreWalkthroughActivity.INITIAL_POSITION, index)
        startActivity(intent)
    }

    override fun moveToEarnWall() {
        dispatcher.dispatch(R.id.deep_link_earn_wall)
    }

    /**
     * Drawer item id that onResume re-checks and uses for the toolbar title, starting at the
     * progress entry.
     */
    var selectedId : Int = R.id.nav_progress

    open fun switchBottomNavSelectedItem(navItemId: Int) {}

    open fun switchToEarnWallTab(name: String) {
        tabController.setEarnWallTab(name)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Injection must precede the earnWallSdkService call just below.
        EldeviaApp.useCaseComponent.injectInto(this)

        if (resources.getBoolean(R.bool.support_new_earn_wall)){
            earnWallSdkService.initEarnWallSdk()
        }

        // Synthetic view properties such as toolBar and drawerLayout resolve only after the layout
        // is set.
        setContentView(getLayout())

        // The dispatcher must exist before hasADeepLink below, which asks it whether the link is
        // known.
        commandBinder = flow.getCommandBinder(CommandHandler(this))

        dispatcher = NavigationDrawHomeDispatcher(commandBinder)

        setSupportActionBar(toolBar)

        val toggle = HomeActionBarDrawerToggle(this, drawerLayout, toolBar, R.string.navigation_drawer_open, R.string.navigation_drawer_close)
        drawerLayout.addDrawerListener(toggle)
        // Aligns the hamburger icon with the drawer's current open or closed state.
        toggle.syncState()

        navigationDrawer.setNavigationItemSelectedListener(this)

        val header = navigationDrawer.getHeaderView(0)
        val versionName = header.findViewById<TextView>(R.id.appVersion)
        versionName.text = "37.1.0-2631"

        // Built before the dispatches below run, in case they reach this activity through
        // CommandHandler.
        tabController = makeNavigationHomeTabController()

        val intent = intent

        if (hasADeepLink(intent)) {
            setUpInitialScreenFromDeepLink()
        }

        // These checks are independent, so an intent with a deep link and both extras dispatches
        // all three, in that order.
        if (getIntent() != null && getIntent().hasExtra(launch_from_offers)){
            dispatcher.dispatch(R.id.deep_link_offers)
        }

        if (getIntent() != null && getIntent().hasExtra(launch_from_earnWall)){
            dispatcher.dispatch(R.id.deep_link_earn_wall)
        }
    }

    private fun makeNavigationHomeTabController(): NavigationHomeTabController {
        return NavigationHomeTabController(
                flow.getHomeActivityTabs(),
                analytics,
                apptentiveUseCase,
                tabLayout,
                viewPager,
                supportFragmentManager,
                this,
                { position ->
                    val menuItem = navigationDrawer.menu.getItem(position)
                    // The tab position is used as a drawer menu index, so tab order must match the
                    // first drawer items; tab 2 checks the menu item at index 2.
                    val itemId = menuItem.itemId
                    selectedId = itemId

                    supportActionBar?.title = menuItem.title.toString()
                    navigationDrawer.setCheckedItem(itemId)
                },
                toolBar
        )
    }

    /**
     * Runs on every slide event, so remote config and the rating check are reread each time before
     * the drawer is seen.
     */
    private fun setDrawerMenuVisibility() {
        val isRateMyAppButtonVisible = navigationDrawer.menu.findItem(R.id.nav_rating)
        isRateMyAppButtonVisible.isVisible = apptentiveUseCase.shouldShowRateMyAppOption()

        val isMessageCenterButtonVisible = navigationDrawer.menu.findItem(R.id.nav_message_center)
        val messageCenterButtonVisibility = eldeviaFirebaseRemoteConfig.remoteConfig.getBoolean("apptentive_message_center_visiblity_in_navigation_menu")
        isMessageCenterButtonVisible.isVisible = messageCenterButtonVisibility

        val isleaderboardButtonVisible = navigationDrawer.menu.findItem(R.id.nav_leaderboard)
        val leaderboardButtonVisibility = eldeviaFirebaseRemoteConfig.remoteConfig.getBoolean("leaderboard_visiblity_in_navigation_menu")
        isleaderboardButtonVisible.isVisible = leaderboardButtonVisibility
    }

    private fun setUpInitialScreenFromDeepLink() {
        val intent = intent

        val deepLinkIntent: Uri? = intent.data

        // Intents without data dispatch nothing.
        if (deepLinkIntent != null) {
            dispatcher.dispatchDeepLink(deepLinkIntent)
        }
    }

    override fun onBackPressed() {
        // Back closes an open drawer first and leaves the activity only when it is closed.
        if (drawerLayout.isDrawerOpen(Gravity.START)) {
            drawerLayout.closeDrawer(Gravity.START)
        } else {
            super.onBackPressed()
        }
    }

    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        val menuItemTitle = item.title.toString()

        // Titles missing from the mapping pass null to logEvent.
        analytics.logEvent(hamburgerMenuItemEventMapping[menuItemTitle])

        // Only the tab-like entries move selectedId; other entries open their own screens and
        // leave it, so onResume restores the current tab's title on return.
        if (menuItemTitle == getString(R.string.earn_wall) || menuItemTitle == getString(R.string.tab_progress) || menuItemTitle == getString(R.string.tab_offers) ){
            selectedId = item.itemId
        }

        val dispatched = dispatcher.dispatch(item.itemId)

        // The drawer closes whether or not the dispatcher handled the id.
        drawerLayout.closeDrawer(Gravity.START)

        switchBottomNavSelectedItem(item.itemId)

        // The dispatcher's result tells NavigationView whether to show the item as selected.
        return dispatched
    }

    inner class HomeActionBarDrawerToggle constructor(activity: Activity?, drawerLayout: DrawerLayout?, toolbar: Toolbar?, openDrawerContentDescRes: Int, closeDrawerContentDescRes: Int) : ActionBarDrawerToggle(activity, drawerLayout, toolbar, openDrawerContentDescRes, closeDrawerContentDescRes) {
        override fun onDrawerSlide(drawerView: View?, slideOffset: Float) {
            // Visibility is refreshed before the base class animates the slide.
            setDrawerMenuVisibility()
            super.onDrawerSlide(drawerView, slideOffset)
        }

        override fun onDrawerOpened(drawerView: View?) {
            super.onDrawerOpened(drawerView)
            // Logged once per full open, not per slide.
            analytics.logEvent(Analytics.HAMBURGER_MENU_CLICK)
        }
    }

    fun showApptentiveDialog() {
        apptentiveUseCase.logApptentiveRatingTabClicked(this)
    }

    override fun onResume() {
        super.onResume()
        // Reapplies the selection after another screen was on top, since drawer picks there may
        // have checked a different item.
        navigationDrawer.setCheckedItem(selectedId)

        val menuItem = navigationDrawer.menu.findItem(selectedId)
        supportActionBar?.title = menuItem.title
    }

    private fun hasADeepLink(intent: Intent): Boolean {
        // True only for ACTION_VIEW intents whose data the dispatcher recognises; the data may
        // still be null when passed.
        if (intent.action == Intent.ACTION_VIEW) {
            if (dispatcher.isDeepLinkExist(intent.data)) {
                return true
            }
        }
        return false
    }
}
