/*
 * Works out which screen follows the current one, and supplies the fixed screen, tab and earn-wall
 * lists the UI shows. For activities, the signup path runs Landing → Welcome → AllInOneSignup →
 * SmsVerify → PromoCode (only if a remote flag is set) → Interests → homeActivity. The init block
 * injects the fields from the user registration component when the object is built. Every Intent
 * and title is built from the injected ctx through the getIntent extension below.
 */
package com.eldevia.mobile.common.business

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.support.v4.app.Fragment

import com.eldevia.mobile.R
import com.eldevia.mobile.EldeviaApp
import com.eldevia.mobile.common.data.EarnWallItem
import com.eldevia.mobile.common.data.EarnWallItems
import com.eldevia.mobile.common.data.HomeActivityTab
import com.eldevia.mobile.common.data.HomeActivityTabs
import com.eldevia.mobile.common.data.ProgressTab
import com.eldevia.mobile.common.data.WelcomeActivityScreen
import com.eldevia.mobile.landing.presentation.LandingActivity
import com.eldevia.mobile.onboarding.data.RegistrationDataLayer
import com.eldevia.mobile.onboarding.presentation.AllInOneSignupActivity
import com.eldevia.mobile.onboarding.presentation.InterestsActivity
import com.eldevia.mobile.onboarding.presentation.PromoCodeActivity
import com.eldevia.mobile.onboarding.presentation.SignupActivity
import com.eldevia.mobile.onboarding.presentation.SignupEmailFragment
import com.eldevia.mobile.onboarding.presentation.SignupFacebookFragment
import com.eldevia.mobile.onboarding.presentation.SmsVerifyActivity
import com.eldevia.mobile.onboarding.presentation.WelcomeActivity
import com.eldevia.mobile.registered.business.AppConfigUseCase
import com.eldevia.mobile.registered.presentation.BaseOverviewFragment
import com.eldevia.mobile.registered.presentation.CommandBinder
import com.eldevia.mobile.registered.presentation.CommandHandler
import com.eldevia.mobile.registered.presentation.LearnMoreWalkthroughActivity
import com.eldevia.mobile.registered.presentation.NavigationDrawerHomeActivity
import com.eldevia.mobile.registered.presentation.ProfileEditActivity
import com.eldevia.mobile.registered.presentation.ProfileEditInterestsActivity
import com.eldevia.mobile.registered.presentation.ProfileFragment
import com.eldevia.mobile.registered.presentation.progress.HistoryFragment

import javax.inject.Inject

import kotlin.reflect.KClass

open class DefaultFlow : Flow {


    /**
     * Only getPromoCode reads this, to decide whether the promo code screen appears.
     */
    @Inject
    lateinit var eldeviaFirebaseRemoteConfig: EldeviaFirebaseRemoteConfig

    /**
     * Runs at construction, so the lateinit fields are set before any override is called. Reading
     * a field the component did not set throws UninitializedPropertyAccessException.
     */
    init {
        EldeviaApp.userRegistrationComponent.injectInto(this)
    }

    companion object {
        val IN_APP_NEW_APP_INDEX = 0
        val IN_APP_EARN_WALL_INDEX = 1
        val IN_APP_UNLOCK_CREDIT_INDEX = 2
        val IN_APP_OFFER_INDEX = 3
    }
    /**
     * Its registered date is the test for registration in isRegistered and in the Landing branch.
     */
    @Inject lateinit var registrationService: RegistrationDataLayer
    @Inject lateinit var appConfig: AppConfigUseCase
    @Inject lateinit var ctx: Context

    /**
     * Where registered users land and where onboarding ends. Subclasses or callers may replace it;
     * the setter only stores the value.
     */
    override var homeActivity: KClass<out Activity> = NavigationDrawerHomeActivity::class
        set(activity) {
            field = activity
        }

    /**
     * Pairs the handler with this flow, so commands can use this flow's navigation.
     */
    override fun getCommandBinder(commandHandler: CommandHandler): CommandBinder {
        return CommandBinder(commandHandler, this)
    }

    override fun getHistoryFragment(): Class<out Fragment> = HistoryFragment::class.java
    override fun getProfileFragment(): Class<out Fragment> = ProfileFragment::class.java

    /**
     * Fills in the injected ctx for Flow's getIntent, so InterestsActivity::class.getIntent()
     * gives Intent(ctx, InterestsActivity::class.java).
     */
    fun KClass<out Activity>.getIntent() = getIntent(ctx)


    /**
     * Any non-null date counts here, 0L included, while the Landing branch sends a 0L date to
     * WelcomeActivity.
     */
    override fun isRegistered() = registrationService.getRegisteredDate() != null

    override fun getEditInterestsIntent() = ProfileEditInterestsActivity::class.getIntent()

    /**
     * Three pages with no custom layout. The first two advance with flow_next and the last ends
     * with get_started.
     */
    override fun getInAppWalkthroughScreens(): Array<WelcomeActivityScreen> {
        return arrayOf(
                WelcomeActivityScreen(
                        layout = null,
                        analyticsData = Analytics.ON_BOARDING_WALK_THRU_NEW_APP,
                        title = R.string.in_app_new_app_screen_title,
                        body = R.string.in_app_new_app_desc,
                        image = R.drawable.screen_new_app,
                        action = R.string.flow_next),

                WelcomeActivityScreen(
                        layout = null,
                        analyticsData = Analytics.ON_BOARDING_WALK_THRU_EARN_WALL,
                        title = R.string.in_app_earn_wall_title,
                        body = R.string.in_app_earn_wall_desc,
                        image = R.drawable.screen_earn_wall,
                        action = R.string.flow_next),

                WelcomeActivityScreen(
                        layout = null,
                        analyticsData = Analytics.ON_BOARDING_WALK_THRU_ROLLOVER,
                        title = R.string.in_app_awarded,
                        body = R.string.in_app_awarded_desc,
                        image = R.drawable.screen_cycle,
                        action = R.string.get_started)
        )
    }


    /**
     * Facebook signup goes on to interests, email signup to SignupActivity, and profile to the
     * edit screen. Any other fragment throws Exception("bad flow").
     */
    override fun getNextActivityIntent(frag: Fragment): Intent {
        return when (frag) {
            is SignupFacebookFragment -> InterestsActivity::class.getIntent()
            is SignupEmailFragment -> SignupActivity::class.getIntent()
            is ProfileFragment -> ProfileEditActivity::class.getIntent()
            else -> throw Exception("bad flow")
        }
    }

    /**
     * Each onboarding activity maps to its successor. An activity that is not listed throws
     * Exception("bad flow").
     */
    override fun getNextActivityIntent(activity: Activity): Intent {
        appConfig.shouldShowUpgradeInAppWalkThru()
        return when (activity) {
            is LandingActivity -> {
                // A null or 0L date means not registered. For example, 0L goes to WelcomeActivity,
                // and a positive date goes to homeActivity.
                val registeredDate = registrationService.getRegisteredDate()
                if (registeredDate != null && registeredDate != 0L)
                    homeActivity.getIntent() else
                    Intent(ctx, WelcomeActivity::class.java)
            }
            is WelcomeActivity -> AllInOneSignupActivity::class.getIntent()
            is AllInOneSignupActivity -> SmsVerifyActivity::class.getIntent()
            is SmsVerifyActivity -> getPromoCode()
            is PromoCodeActivity -> InterestsActivity::class.getIntent()
            is InterestsActivity -> homeActivity.getIntent().apply {
                // NEW_TASK together with CLEAR_TASK wipes the existing task, so pressing back from
                // home cannot return to the signup screens.
                flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            }
            is LearnMoreWalkthroughActivity -> AllInOneSignupActivity::class.getIntent()
            else -> throw Exception("bad flow")
        }
    }

    /**
     * Reads the boolean "promocode_show" from remote config. If it is true, the user sees
     * PromoCodeActivity, which then leads to Interests. If it is false, the user goes straight to
     * Interests.
     */
    fun getPromoCode(): Intent {
        return if (eldeviaFirebaseRemoteConfig.remoteConfig.getBoolean("promocode_show")) {
            PromoCodeActivity::class.getIntent()
        } else {
            InterestsActivity::class.getIntent()
        }
    }


    /**
     * A single welcome page with its arguments given by position: layout, analytics, title, body
     * and image. No action is passed.
     */
    override fun getWelcomeScreens(): Array<WelcomeActivityScreen> {
        return arrayOf(
                WelcomeActivityScreen(
                        R.layout.fragment_welcome_page_default,
                        Analytics.ONBOARD_WELCOME_WELCOME,
                        R.string.welcome_title_welcome,
                        R.string.welcome_body_welcome,
                        R.drawable.tenant_welcome_logo)
        )
    }


    /**
     * The tabs appear in this order: progress, earn wall, offers.
     */
    override fun getHomeActivityTabs(): Array<HomeActivityTab> {
        return arrayOf(
                HomeActivityTabs.progressTab,
                HomeActivityTabs.earnWallTab,
                HomeActivityTabs.offersTab)
    }

    /**
     * Titles are looked up through ctx on every call rather than cached.
     */
    override fun getProgressTabs(): Array<ProgressTab> {
        val overviewData = Analytics.PROGRESS_OVERVIEW
        val overviewTitle = ctx.getString(R.string.fragment_overview_title)

        val historyData = Analytics.PROGRESS_HISTORY
        val historyTitle = ctx.getString(R.string.fragment_history_title)

        return arrayOf(
                ProgressTab(BaseOverviewFragment::class.java, overviewData, overviewTitle),
                ProgressTab(HistoryFragment::class.java, historyData, historyTitle))
    }

    /**
     * A flat list of seven entries. Each ...Category entry is followed by its actions: one for
     * video, two for surveys and one for unlock.
     */
    override fun getEarnWallActions(): Array<EarnWallItem> {
        return arrayOf(

                EarnWallItems.watchVideoCategory,
                EarnWallItems.ironSourceVideoAction,

                EarnWallItems.surveyCategory,
                EarnWallItems.pollFishSurveyAction,
                EarnWallItems.peanutLabSurveyAction,

                EarnWallItems.unlockCategory,
                EarnWallItems.unlockAction
        )
    }

}
