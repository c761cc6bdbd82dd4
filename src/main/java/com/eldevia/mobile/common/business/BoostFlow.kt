/*
 * Supplies the Boost variant of the app's navigation and screen setup. It extends DefaultFlow and
 * also holds a DefaultFlow instance to forward calls to. The profile fragment, registration check,
 * fragment-based navigation and edit-interests intent are passed straight to that wrapped
 * instance. The history fragment, earn wall entries, welcome and walkthrough screens, home and
 * progress tabs and the command binder are defined here. Activity navigation dispatches on the
 * type of the current activity and hands every unlisted type back to the wrapped flow; routes that
 * end at the home screen start it in a fresh task.
 */
package com.eldevia.mobile.common.business

import android.app.Activity
import android.content.Intent
import android.support.v4.app.Fragment
import com.eldevia.earnwallsdk.EarnWallContainerFragment
import com.eldevia.mobile.R
import com.eldevia.mobile.common.business.Analytics.Companion.ONBOARD_WELCOME_WELCOME
import com.eldevia.mobile.common.business.Analytics.Companion.ON_BOARDING_WALK_THRU_EARN_WALL
import com.eldevia.mobile.common.business.Analytics.Companion.ON_BOARDING_WALK_THRU_NEW_APP
import com.eldevia.mobile.common.business.Analytics.Companion.ON_BOARDING_WALK_THRU_OFFER_WALL
import com.eldevia.mobile.common.business.Analytics.Companion.ON_BOARDING_WALK_THRU_ROLLOVER
import com.eldevia.mobile.common.business.Analytics.Companion.PROGRESS_HISTORY
import com.eldevia.mobile.common.business.Analytics.Companion.PROGRESS_OVERVIEW
import com.eldevia.mobile.common.business.Analytics.Companion.TAB_EARN_WALL
import com.eldevia.mobile.common.business.Analytics.Companion.TAB_PROGRESS
import com.eldevia.mobile.common.data.EarnWallItem
import com.eldevia.mobile.common.data.EarnWallItems
import com.eldevia.mobile.common.data.HomeActivityTab
import com.eldevia.mobile.common.data.HomeActivityTabs
import com.eldevia.mobile.common.data.ProgressTab
import com.eldevia.mobile.common.data.WelcomeActivityScreen
import com.eldevia.mobile.landing.presentation.LandingActivity
import com.eldevia.mobile.onboarding.presentation.BoostAllInOneSignupActivity
import com.eldevia.mobile.onboarding.presentation.BoostUpgradeWalkthroughActivity
import com.eldevia.mobile.onboarding.presentation.InterestsActivity
import com.eldevia.mobile.onboarding.presentation.WelcomeActivity
import com.eldevia.mobile.registered.presentation.BoostCommandBinder
import com.eldevia.mobile.registered.presentation.BoostHistoryFragment
import com.eldevia.mobile.registered.presentation.BoostHomeActivity
import com.eldevia.mobile.registered.presentation.BoostOverviewFragment
import com.eldevia.mobile.registered.presentation.CommandBinder
import com.eldevia.mobile.registered.presentation.CommandHandler
import com.eldevia.mobile.registered.presentation.CreditSummaryFragment
import com.eldevia.mobile.registered.presentation.LearnMoreWalkthroughActivity
import com.eldevia.mobile.registered.presentation.OverviewFragmentV2
import kotlin.reflect.KClass

/**
 * Members used here without a qualifier, such as ctx and registrationService, are not read from
 * defaultFlow, so delegated calls and local logic can run against different state.
 */
class BoostFlow(val defaultFlow: DefaultFlow) : DefaultFlow() {

    override fun getProfileFragment(): Class<out Fragment> = defaultFlow.getProfileFragment()

    /**
     * Overridden rather than delegated, so the history slot shows CreditSummaryFragment instead of
     * the wrapped flow's choice.
     */
    override fun getHistoryFragment(): Class<out Fragment> = CreditSummaryFragment::class.java

    /**
     * Nine entries in a fixed order: the unlock, video, survey and download groups, each a
     * category entry followed by its actions. Only the survey group has two actions.
     */
    override fun getEarnWallActions(): Array<EarnWallItem> = arrayOf(
                EarnWallItems.unlockCategory,
                EarnWallItems.unlockAction,
                EarnWallItems.watchVideoCategory,
                EarnWallItems.ironSourceVideoAction,
                EarnWallItems.surveyCategory,
                EarnWallItems.pollFishSurveyAction,
                EarnWallItems.peanutLabSurveyAction,
                EarnWallItems.downloadAppCategory,
                EarnWallItems.fyberDownloadAction)

    override fun isRegistered(): Boolean = defaultFlow.isRegistered()

    /**
     * Only the Activity overload below has Boost-specific routing; navigation that starts from a
     * fragment is left entirely to the wrapped flow.
     */
    override fun getNextActivityIntent(frag: Fragment): Intent {
        return defaultFlow.getNextActivityIntent(frag)
    }

    /**
     * A var, so the LandingActivity branch and startHomeActivity both read it at call time;
     * reassigning it changes where both routes lead.
     */
    override var homeActivity: KClass<out Activity> = BoostHomeActivity::class

    override fun getNextActivityIntent(activity: Activity): Intent {
        // Read once per call, before the dispatch, even when the current activity is not
        // LandingActivity and the value goes unused.
        val shouldShowUpgradeInAppWalkThru = defaultFlow.appConfig.shouldShowUpgradeInAppWalkThru()

        // Matching uses is, so a subclass of a listed activity takes that activity's branch;
        // branches are checked from top to bottom.
        return when (activity) {
            is LandingActivity -> {
                // a missing or zero registration date means the user has not registered yet
                val isRegistered = registrationService.getRegisteredDate()?.let {
                    // For example, a stored date of 0L gives false, null reaches the elvis
                    // fallback and gives false, and any other value gives true.
                    if (it == 0L) false else true
                } ?: false

                // Registration here is judged from registrationService directly, not from
                // isRegistered(), which asks the wrapped flow.
                if (isRegistered) {
                    // When the app config asks for it, a registered user sees the upgrade
                    // walkthrough before home; that walkthrough's own branch then leads home
                    // through startHomeActivity.
                    if (shouldShowUpgradeInAppWalkThru) {
                        BoostUpgradeWalkthroughActivity::class.getIntent(ctx)
                    } else {
                        homeActivity.getIntent(ctx)
                    }
                } else {
                    // An unregistered user goes to WelcomeActivity, whose next step in this
                    // dispatch is the all-in-one signup screen.
                    Intent(ctx, WelcomeActivity::class.java)
                }
            }
            is WelcomeActivity -> BoostAllInOneSignupActivity::class.getIntent(ctx)
            is BoostUpgradeWalkthroughActivity -> startHomeActivity()
            is LearnMoreWalkthroughActivity -> BoostAllInOneSignupActivity::class.getIntent(ctx)
            is InterestsActivity -> startHomeActivity()

            else -> {
                // Any other activity falls back to the wrapped flow's routing unchanged, so Boost
                // overrides only the steps listed above.
                defaultFlow.getNextActivityIntent(activity)
            }
        }
    }

    /**
     * Used after the upgrade walkthrough and after interests, so that home becomes the root of a
     * new task.
     */
    private fun startHomeActivity(): Intent {
        return homeActivity.getIntent().apply {
            // CLEAR_TASK takes effect only together with NEW_TASK; the pair finishes the existing
            // task's activities, so Back from home cannot return to the onboarding screens.
            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        }
    }

    override fun getEditInterestsIntent(): Intent = defaultFlow.getEditInterestsIntent()

    /**
     * A single welcome screen, and the only screen here with a layout resource, since every
     * walkthrough screen passes null.
     */
    override fun getWelcomeScreens(): Array<WelcomeActivityScreen> = arrayOf(
                WelcomeActivityScreen(R.layout.fragment_welcome_page_default, ONBOARD_WELCOME_WELCOME, R.string.welcome_title_welcome, R.string.welcome_body_welcome, R.drawable.boost_roundel)
        )
    /**
     * Four walkthrough screens: the first three use flow_next as their action label and the last
     * uses get_started.
     */
    override fun getInAppWalkthroughScreens(): Array<WelcomeActivityScreen> = arrayOf(
                WelcomeActivityScreen(null, ON_BOARDING_WALK_THRU_NEW_APP, R.string.in_app_new_app_screen_title, R.string.in_app_new_app_desc, R.drawable.screen_new_app, action = R.string.flow_next),
                WelcomeActivityScreen(null, ON_BOARDING_WALK_THRU_EARN_WALL, R.string.in_app_earn_wall_title, R.string.in_app_earn_wall_desc, R.drawable.screen_earn_wall, action = R.string.flow_next),
                WelcomeActivityScreen(null, ON_BOARDING_WALK_THRU_ROLLOVER, R.string.in_app_unlock_credit_title, R.string.in_app_unlock_credit_desc, R.drawable.screen_progress, action = R.string.flow_next),
                WelcomeActivityScreen(null, ON_BOARDING_WALK_THRU_OFFER_WALL, R.string.in_app_offer_title, R.string.in_app_offer_desc, R.drawable.screen_offers, action = R.string.get_started)
        )

    override fun getHomeActivityTabs(): Array<HomeActivityTab> {
            // These assignments change the objects held by HomeActivityTabs on every call, so any
            // other reader of those objects sees the new navIds too. offersTab is returned as it
            // is, while the earn wall tab in the array is a new object with the same navId.
            HomeActivityTabs.earnWallTab.navId = R.id.nav_earn_wall
            HomeActivityTabs.offersTab.navId = R.id.nav_offers
            // Tab order is progress, then earn wall, then offers.
            return arrayOf(
                    HomeActivityTab(OverviewFragmentV2::class.java, TAB_PROGRESS, icon = R.drawable.ic_progress, resId = R.id.progress, navId = R.id.nav_progress, navMenuItemTitleId = R.string.tab_progress),
                    HomeActivityTab(EarnWallContainerFragment::class.java, TAB_EARN_WALL, icon = R.drawable.ic_earn_wall, resId = R.id.earn_wall, navId = R.id.nav_earn_wall, navMenuItemTitleId = R.string.earn_wall),
                    HomeActivityTabs.offersTab
            )
        }

    override fun getCommandBinder(commandHandler: CommandHandler): CommandBinder {
        // Passes this, not defaultFlow, so the binder sees Boost's overrides.
        return BoostCommandBinder(commandHandler, this)
    }

    override fun getProgressTabs(): Array<ProgressTab> {
            // Titles are resolved with ctx.getString on each call, so ctx must be usable when this
            // runs, and the titles follow the current resources.
            return arrayOf(ProgressTab(BoostOverviewFragment::class.java, PROGRESS_OVERVIEW, ctx.getString(R.string.fragment_overview_title)),
                    ProgressTab(BoostHistoryFragment::class.java, PROGRESS_HISTORY, ctx.getString(R.string.fragment_history_title))
            )
        }

}
