/*
 * Defines the app's analytics events and sends them to two places. Events described by
 * AnalyticsData go through the KinesisService held by an Analytics instance, while exception and
 * error logs go straight to New Relic custom events from the companion. The companion holds string
 * constants, single-entry partner maps, factory functions that build AnalyticsData from runtime
 * values, and lazily built AnalyticsData values for fixed screens and clicks. A caller passes one
 * of these to logEvent, which merges its key, value and extra data into one string map and
 * forwards it, with the event's kinesisEvent code, to the Long overload. That overload drops the
 * event when either feature toggle is set, and each Analytics instance reads each toggle only
 * once.
 */
package com.eldevia.mobile.common.business

import com.newrelic.agent.android.NewRelic
import com.eldevia.mobile.registered.data.model.Overview
import com.eldevia.mobile.registered.data.model.ProgressV2
import retrofit2.HttpException

/**
 * The class and both logEvent overloads are open, so a subclass can replace delivery. kinesis is a
 * var, and the Long overload reads it on every call, so assigning a new service sends all later
 * events to that service.
 */
@Suppress("MemberVisibilityCanBePrivate")
open class Analytics(var kinesis: KinesisService) {

    /**
     * Shared by every Analytics instance and never touches kinesis. Its factories and lazy values
     * can therefore be built, and logFullException and logError can report, without any Analytics
     * instance.
     */
    companion object {
        //Analytics screens for send in analytics data constructor as value
        const val EARN_WALL = "EarnWallScreen"

        /**
         * EARN_WALL_VIDEO and EARN_WALL are public, unlike the survey and app-download
         * sub-categories below, which only the lazy values in this companion use.
         */
        const val EARN_WALL_VIDEO = "EarnWallVideo"
        private const val EARN_WALL_SURVEY = "EarnWallSurvey"
        private const val EARN_WALL_APP_DOWNLOAD = "EarnWallAppDownload"

        /**
         * Group strings passed as the first AnalyticsData constructor argument by the values
         * below.
         */
        private const val EVENT_ONBOARDING = "Onboarding"
        private const val EVENT_PROGRESS = "ProgressScreens"
        private const val EVENT_PROFILE = "ProfileScreen"
        private const val EVENT_SUPPORT = "SupportScreen"
        private const val EVENT_OFFERS = "OffersWall"
        private const val EVENT_OPEN_APP = "AppViews"
        private const val EVENT_HAMBURGER = "HamburgerMenu"

        //Event type for click and screen view
        private const val EVENT_TYPE_SCREEN_VIEW = "ScreenView"
        private const val EVENT_TYPE_CLICK = "Click"

        private const val VIEW_OVERLAY_PROMPT = "View Overlay"
        private const val IN_APP_WALKTHROUGH = "In App Walkthrough"

        //Analytics key for key constructor argument
        private const val OPEN_APP_ATTRIBUTE_TOTAL = "Total"
        private const val OPEN_APP_ATTRIBUTE_APP_VIEWS = "AppViews"
        private const val HAMBURGER_ATTRIBUTE_CLICK = "HamburgerMenuClicks"
        private const val HAMBURGER_ATTRIBUTE_ITEM_CLICK = "HamburgerMenuItemClicks"

        //Attribute for click and screen view
        private const val ATTRIBUTE_SCREEN = "Screen"
        private const val ONBOARDING_ATTRIBUTE_INTERESTS_SELECTED = "Interests Selected"
        private const val PROGRESS_ATTRIBUTE_OVERVIEW_CLICK = "OverviewClicks"
        private const val PROGRESS_ATTRIBUTE_EARN_MORE_CLICK = "EarnMoreClicks"
        /**
         * Holds the same text as ONBOARDING_ATTRIBUTE_SCREEN_VIEW, so progress and onboarding
         * screen-view attributes cannot be told apart by this string alone.
         */
        private const val PROGRESS_ATTRIBUTE_SCREEN = "ScreenViews"
        private const val OFFERS_ATTRIBUTE_OFFER_CLICK = "OfferClicks"
        private const val ONBOARDING_ATTRIBUTE_SCREEN_GET_STARTED = "ScreenGetStarted"
        private const val ONBOARDING_ATTRIBUTE_SCREEN_VIEW = "ScreenViews"

        //App upgrade related
        private const val APP_MIGRATED = "Migration"
        /**
         * Public status values for appMigratedEvent. Only MIGRATION_FAILURE changes what that
         * function builds, because only a failure may carry an error entry.
         */
        const val MIGRATION_SUCCESS = "Success"
        const val MIGRATION_NOT_REQUIRED = "Not Required"
        const val MIGRATION_FAILURE = "Failure"
        private const val MIGRATION_ATTRIBUTE_ERROR = "Error"

        private const val APP_UPGRADED = "App Upgrade"
        private const val UPGRADE_WALK_THRU_VIEW = "UpgradeWalkThruView"
        private const val UPGRADE_ATTRIBUTE_VERSIONS = "UpgradedTo"


        //Earn wall partner sources
        private const val EARN_WALL_SOURCE_KEY = "partnerId"
        /**
         * Each of these is a one-entry map under the partnerId key, added to a partner event's
         * extra data. In ironSourceShowAdFailEvent this map sits on the right of the +, so its
         * partnerId replaces any partnerId the caller supplied. For example, extraData
         * {partnerId=x, reason=y} ends with the Iron Source partnerId and reason=y.
         */
        val EARN_WALL_SOURCE_IRON_SOURCE = mapOf(Pair(EARN_WALL_SOURCE_KEY, "500"))
        val EARN_WALL_SOURCE_POLL_FISH = mapOf(Pair(EARN_WALL_SOURCE_KEY, "601"))
        val EARN_WALL_SOURCE_PEANUT_LAB = mapOf(Pair(EARN_WALL_SOURCE_KEY, "600"))
        val EARN_WALL_SOURCE_FYBER = mapOf(Pair(EARN_WALL_SOURCE_KEY, "700"))

        //Method for get the analytics Object for the particular error
        fun ironSourceShowAdFailEvent(extraData: Map<String, String>) = AnalyticsData(
                EARN_WALL,
                EARN_WALL_VIDEO,
                "EarnWallIronSourceVideoError",
                extraData + EARN_WALL_SOURCE_IRON_SOURCE,
                6111)

        /**
         * Builds the data-fetched event with code 2001. pointsCount is turned into text with
         * toString, so 150 becomes "150", while rewardsToDate is placed in the map unchanged.
         */
        fun progressFetchEvent(overview: Overview): AnalyticsData {
            return AnalyticsData(EVENT_PROGRESS
                    , "DataFetched"
                    , "OverviewScreen"
                    , mapOf("pointsCount" to overview.pointsCount.toString(), "rewardsToDate" to overview.rewardsToDate)
                    , 2001)
        }

        /**
         * Gives the same group, attribute, screen and code as the Overview overload, taking
         * pointsCount from currentPoints and rewardsToDate from currentReward. An event therefore
         * does not show which model it came from.
         */
        fun progressFetchEvent(progress: ProgressV2): AnalyticsData {
            return AnalyticsData(EVENT_PROGRESS
                    , "DataFetched"
                    , "OverviewScreen"
                    , mapOf("pointsCount" to progress.currentPoints.toString(), "rewardsToDate" to progress.currentReward)
                    , 2001)
        }


        /**
         * brandTitle is used twice, as the third argument and under "Brand Name" in the extra
         * data. An empty title gives empty text in both places.
         */
        fun offerClickEvent(brandTitle: String): AnalyticsData {
            return AnalyticsData(EVENT_OFFERS, OFFERS_ATTRIBUTE_OFFER_CLICK, brandTitle, mapOf("Brand Name" to brandTitle), 5020)
        }

        /**
         * Uses the two-argument AnalyticsData constructor. It passes only code 5030 and the
         * campaign id, without the group and attribute strings that the other events carry.
         */
        fun offerRedeemedEvent(campaignId: String): AnalyticsData {
            return AnalyticsData(5030, mapOf("Campaign Id" to campaignId))
        }

        /**
         * Extra data stays empty unless status equals MIGRATION_FAILURE and error has non-blank
         * text. ("Failure", "disk full") gives {Error=disk full}. ("Failure", "  ") and
         * ("Success", "x") both give an empty map. No numeric code is passed, unlike most events
         * here.
         */
        fun appMigratedEvent(@AnalyticsMigrationStatus status: String, error: String? = null): AnalyticsData {
            val extraData = mutableMapOf<String, String>()
            if (status == MIGRATION_FAILURE) {
                if (!error.isNullOrBlank())
                    // The isNullOrBlank contract smart-casts error to a non-null String here,
                    // which is what lets it go into the String map.
                    extraData[MIGRATION_ATTRIBUTE_ERROR] = error
            }
            return AnalyticsData(APP_MIGRATED, status, "37.1.0-2631", extraData)
        }


        /**
         * Records one New Relic custom event of type Exception for any throwable. When the
         * throwable is a Retrofit HttpException, the event also carries the HTTP details.
         */
        @Suppress("UNCHECKED_CAST")
        fun logFullException(throwable: Throwable, source: String) {
            // Values are Any?, so the throwable object, the Int response code and possibly null
            // strings can share one map.
            val exceptionLogMap = HashMap<String, Any?>()
            exceptionLogMap["Exception"] = throwable
            exceptionLogMap["Exception Source"] = source

            // Calling errorBody().string() reads the OkHttp body to its end, so other code that
            // later tries to read the same error body cannot read it again.
            if (throwable is HttpException) {
                exceptionLogMap["Response Code"] = throwable.code()
                exceptionLogMap["Response Message"] = throwable.message
                // Every step in this chain is null-safe, so a missing response stores null under
                // this key rather than throwing.
                exceptionLogMap["Response Request"] = throwable.response()?.raw()?.request()?.toString()
                // Uses the text of the error body, which is null when the response carried no
                // error body or it could not be read.
                exceptionLogMap["Response Request Body"] = runCatching { throwable.response()?.errorBody()?.string() }.getOrNull()
            }
            // The event type is fixed, so callers are told apart only by the "Exception Source"
            // attribute.
            logCustomEvents("Exception", exceptionLogMap)
        }

        /**
         * Records a custom event of type issueType with exactly one attribute: keyOrMethodName
         * mapped to error. A null error is stored as a null value, not skipped.
         */
        fun logError(issueType: String, keyOrMethodName: String, error: Any?) {
            val logMap = HashMap<String, Any?>()
            logMap[keyOrMethodName] = error
            logCustomEvents(issueType, logMap)
        }

        /**
         * The only place in this companion that calls New Relic. Callers get nothing back, so a
         * failed record cannot be seen from here.
         */
        private fun logCustomEvents(key: String, map: HashMap<String, Any?>) {
            NewRelic.recordCustomEvent(key, map)
        }

        /**
         * With SOURCE retention and no values listed, this annotation limits nothing.
         * appMigratedEvent accepts any String as status and compares it only with
         * MIGRATION_FAILURE.
         */
        @Retention(AnnotationRetention.SOURCE)
        annotation class AnalyticsMigrationStatus


        //App Related Analytics
        val APP_OPENED by lazy { AnalyticsData(EVENT_OPEN_APP, OPEN_APP_ATTRIBUTE_TOTAL, OPEN_APP_ATTRIBUTE_APP_VIEWS, mapOf(), 1000) }
        /**
         * Migration.appToBeUpgraded is read once, on the first access to APP_UPGRADE. Later
         * changes to it do not appear in this cached event.
         */
        val APP_UPGRADE by lazy { AnalyticsData(EVENT_OPEN_APP, UPGRADE_ATTRIBUTE_VERSIONS, Migration.appToBeUpgraded, mapOf(), 1010) }

        //Onboard Related Analytics
        val ONBOARD_WELCOME_WELCOME by lazy { AnalyticsData(EVENT_ONBOARDING, VIEW_OVERLAY_PROMPT, "Welcome", mapOf(), 3001) }
        /**
         * Like every other by-lazy value here, this is created on first read and the same instance
         * is returned afterwards. Under the default lazy mode, that first creation is synchronized
         * across threads.
         */
        val ONBOARD_WELCOME_BENEFITS by lazy { AnalyticsData(EVENT_ONBOARDING, VIEW_OVERLAY_PROMPT, "Benefits", mapOf(), 3002) }
        val ONBOARD_WELCOME_PROGRESS by lazy { AnalyticsData(EVENT_ONBOARDING, VIEW_OVERLAY_PROMPT, "Progress", mapOf(), 3003) }
        val ONBOARD_WELCOME_OFFERS by lazy { AnalyticsData(EVENT_ONBOARDING, VIEW_OVERLAY_PROMPT, "Offers", mapOf(), 3004) }
        val ONBOARD_WELCOME_EARN_POINTS by lazy { AnalyticsData(EVENT_ONBOARDING, VIEW_OVERLAY_PROMPT, "Earn Points", mapOf(), 3005) }
        val ONBOARD_WELCOME_UNLOCK_CREDIT by lazy { AnalyticsData(EVENT_ONBOARDING, VIEW_OVERLAY_PROMPT, "Unlock Credit", mapOf(), 3006) }

        /**
         * Unlike the welcome overlays, which pass VIEW_OVERLAY_PROMPT, these tutorial events pass
         * the generic ScreenView and Click type strings as their second argument.
         */
        val EDUCATION_PROMPT_SCREEN_DISPLAYED by lazy { AnalyticsData(EVENT_ONBOARDING, EVENT_TYPE_SCREEN_VIEW, "AppEducationScreen", mapOf(), 6000) }
        val TUTORIAL_PROMPT_SCREEN_DISPLAYED by lazy { AnalyticsData(EVENT_ONBOARDING, EVENT_TYPE_SCREEN_VIEW, "Tutorial", mapOf(), 6001) }
        val TUTORIAL_PROMPT_TAP_ON_WATCH_VIDEO by lazy { AnalyticsData(EVENT_ONBOARDING, EVENT_TYPE_CLICK, "Tutorial Play Button Clicked", mapOf(), 6002) }
        val TUTORIAL_PROMPT_WATCH_VIDEO_COMPLETED by lazy { AnalyticsData(EVENT_ONBOARDING, EVENT_TYPE_CLICK, "Tutorial Video Complete", mapOf(), 6003) }
        val TUTORIAL_PROMPT_LEARN_MORE_CLICKED by lazy { AnalyticsData(EVENT_ONBOARDING, EVENT_TYPE_CLICK, "Tutorial Get Start Button Clicked", mapOf(), 6004) }
        val TUTORIAL_PROMPT_DISMISS by lazy { AnalyticsData(EVENT_ONBOARDING, EVENT_TYPE_CLICK, "TutorialSkip", mapOf(), 6005) }

        //Upgrade Walk thru Related Analytics
        val UPGRADE_WALK_THRU_VIEW_1 by lazy { AnalyticsData(EVENT_ONBOARDING, UPGRADE_WALK_THRU_VIEW, "1 of 3", mapOf(), 7001) }
        /**
         * Only steps 1 and 3 of the upgrade walkthrough have events, so "3 of 3" takes code 7002,
         * not 7003.
         */
        val UPGRADE_WALK_THRU_VIEW_3 by lazy { AnalyticsData(EVENT_ONBOARDING, UPGRADE_WALK_THRU_VIEW, "3 of 3", mapOf(), 7002) }

        //Onboard Walkthrough Related Analytics
        val ON_BOARDING_WALK_THRU_NEW_APP by lazy { AnalyticsData(EVENT_ONBOARDING, IN_APP_WALKTHROUGH, "New App Screen", mapOf(), 8001) }

        val ON_BOARDING_WALK_THRU_EARN_WALL by lazy { AnalyticsData(EVENT_ONBOARDING, IN_APP_WALKTHROUGH, "Earn Wall Screen", mapOf(), 8002) }
        val ON_BOARDING_WALKTHROUGH_GET_STARTED_CLICKED by lazy { AnalyticsData(EVENT_ONBOARDING, IN_APP_WALKTHROUGH, "Get Started Clicked", mapOf(), 8003) }
        val ON_BOARDING_WALK_THRU_ROLLOVER by lazy { AnalyticsData(EVENT_ONBOARDING, IN_APP_WALKTHROUGH, "Rollover Screen", mapOf(), 8004) }
        val ON_BOARDING_WALK_THRU_OFFER_WALL by lazy { AnalyticsData(EVENT_ONBOARDING, IN_APP_WALKTHROUGH, "Offer Wall Screen", mapOf(), 8005) }


        //On Boarding Related Analytics
        val ONBOARD_WELCOME_GET_STARTED by lazy { AnalyticsData(EVENT_ONBOARDING, ONBOARDING_ATTRIBUTE_SCREEN_GET_STARTED, "Get Started", mapOf(), 3007) }
        /**
         * Uses ATTRIBUTE_SCREEN, while the sign-up steps that follow use the ScreenViews
         * attribute.
         */
        val ONBOARD_SIGNUP_TERMS by lazy { AnalyticsData(EVENT_ONBOARDING, ATTRIBUTE_SCREEN, "terms", mapOf(), 3008) }
        val ONBOARD_SIGNUP_CHOOSER by lazy { AnalyticsData(EVENT_ONBOARDING, ONBOARDING_ATTRIBUTE_SCREEN_VIEW, "Sign Up signing_up_chooser", mapOf(), 3009) }
        val ONBOARD_SIGNUP by lazy { AnalyticsData(EVENT_ONBOARDING, ONBOARDING_ATTRIBUTE_SCREEN_VIEW, "Sign Up signing_up", mapOf(), 3010) }
        val ONBOARD_SIGNUP_INTERESTS by lazy { AnalyticsData(EVENT_ONBOARDING, ONBOARDING_ATTRIBUTE_SCREEN_VIEW, "Signup Interests", mapOf(), 3011) }
        val ONBOARD_TUTORIAL by lazy { AnalyticsData(EVENT_ONBOARDING, ONBOARDING_ATTRIBUTE_SCREEN_VIEW, "Tutorial", mapOf(), 3012) }
        val ONBOARD_SIGNUP_ENTER_PHONE by lazy { AnalyticsData(EVENT_ONBOARDING, ONBOARDING_ATTRIBUTE_SCREEN_VIEW, "Sign Up signing_up_enter_phone", mapOf(), 3013) }
        val ONBOARD_SIGNUP_VERIFY_PHONE by lazy { AnalyticsData(EVENT_ONBOARDING, ONBOARDING_ATTRIBUTE_SCREEN_VIEW, "Sign Up signing_up_verify_phone", mapOf(), 3014) }
        val ONBOARD_SIGNUP_SMS_VERIFY by lazy { AnalyticsData(EVENT_ONBOARDING, ONBOARDING_ATTRIBUTE_SCREEN_VIEW, "Sign Up signing_up_sms_verify", mapOf(), 3015) }
        val ONBOARD_SIGNUP_COMPLETE by lazy { AnalyticsData(EVENT_ONBOARDING, ONBOARDING_ATTRIBUTE_SCREEN_VIEW, "Sign Up signing_up_complete", mapOf(), 3016) }


        //Other Related Analytics
        val TAB_PROGRESS by lazy { AnalyticsData(EVENT_ONBOARDING, ONBOARDING_ATTRIBUTE_SCREEN_VIEW, "ProgressScreen", mapOf(), 4001) }
        /**
         * Like TAB_PROGRESS above, the tab events pass EVENT_ONBOARDING as their group. A query by
         * the ProgressScreens or ProfileScreen group does not return them.
         */
        val TAB_PROFILE by lazy { AnalyticsData(EVENT_ONBOARDING, ONBOARDING_ATTRIBUTE_SCREEN_VIEW, "ProfileScreen", mapOf(), 4002) }
        val TAB_SUPPORT by lazy { AnalyticsData(EVENT_ONBOARDING, ATTRIBUTE_SCREEN, "SupportScreen", mapOf(), 4003) }
        val TAB_EARN_WALL by lazy { AnalyticsData(EVENT_ONBOARDING, ATTRIBUTE_SCREEN, "EarnWallScreen", mapOf(), 4004) }
        val TAB_OFFERS by lazy { AnalyticsData(EVENT_ONBOARDING, ATTRIBUTE_SCREEN, "OffersWall", mapOf(), 4005) }
        val TAB_STORIES by lazy { AnalyticsData(EVENT_ONBOARDING, ATTRIBUTE_SCREEN, "SuccessStoriesScreen", mapOf(), 4006) }
        val VIEW_OFFERS by lazy { AnalyticsData(EVENT_ONBOARDING, ONBOARDING_ATTRIBUTE_SCREEN_VIEW, "Progress View Offers", mapOf(), 4007) }
        val TAB_FAVOURITES by lazy { AnalyticsData(EVENT_ONBOARDING, ATTRIBUTE_SCREEN, "FavouritesScreen", mapOf(), 4008) }
        val TAB_STATUS by lazy { AnalyticsData(EVENT_ONBOARDING, ATTRIBUTE_SCREEN, "Status Screen", mapOf(), 4009) }

        //Progress Tab Related Analytics
        val PROGRESS_OVERVIEW by lazy { AnalyticsData(EVENT_PROGRESS, ATTRIBUTE_SCREEN, "ProgressOverviewScreen", mapOf(), 2000) }
        val PROGRESS_HISTORY by lazy { AnalyticsData(EVENT_PROGRESS, ATTRIBUTE_SCREEN, "ProgressHistoryScreen", mapOf(), 2002) }
        /**
         * The only event here that uses PROGRESS_ATTRIBUTE_EARN_MORE_CLICK.
         */
        val PROGRESS_EARN_MORE_POINTS_CLICKED by lazy { AnalyticsData(EVENT_PROGRESS, PROGRESS_ATTRIBUTE_EARN_MORE_CLICK,
                "Earn More Button Clicked", mapOf(), 2004) }


        //Profile Related Analytics
        val CHOOSE_FACEBOOK_SIGNUP by lazy { AnalyticsData(EVENT_PROFILE, "FacebookSignUp ", "Yes Facebook", mapOf(), 1005) }
        /**
         * Passes EVENT_PROFILE with the Interests Selected attribute, while onboarding interest
         * screens use the Onboarding group.
         */
        val INTERESTS_SELECTION by lazy { AnalyticsData(EVENT_PROFILE, ONBOARDING_ATTRIBUTE_INTERESTS_SELECTED, "In Profile", mapOf(), 1002) }

        //Onboarding Sign in related analytics
        val ONBOARDING_SIGNUP_COMPLETE_BUTTON_PRESS by lazy { AnalyticsData(EVENT_ONBOARDING, EVENT_TYPE_CLICK, "Complete Button Pressed", mapOf(), 6300) }
        val ONBOARDING_AUTO_FILL_PHONE by lazy { AnalyticsData(EVENT_ONBOARDING, EVENT_TYPE_CLICK, "Auto Fill Phone", mapOf(), 6310) }
        val ONBOARDING_REJECT_AUTO_FILL_PHONE by lazy { AnalyticsData(EVENT_ONBOARDING, EVENT_TYPE_CLICK, "Auto Fill Phone Rejected", mapOf(), 6311) }
        val ONBOARDING_AUTOMATIC_SMS_RETRIEVAL_SUCCESS by lazy { AnalyticsData(EVENT_ONBOARDING, EVENT_TYPE_CLICK, "Automatic Sms Retrieval Success", mapOf(), 6320) }
        val ONBOARDING_AUTOMATIC_SMS_RETRIEVAL_FAILURE by lazy { AnalyticsData(EVENT_ONBOARDING, EVENT_TYPE_CLICK, "Automatic Sms Retrieval Failure", mapOf(), 6321) }


        // Overview screen related analytics
        val TOTAL_POINTS_VIEW by lazy { AnalyticsData(EVENT_PROGRESS, EVENT_TYPE_CLICK, "Total Points Viewed", mapOf(), 6140) }
        val OVERVIEW_INFO_ICON_CLICK by lazy { AnalyticsData(EVENT_PROGRESS, EVENT_TYPE_CLICK, "Info Icon Clicked", mapOf(), 6141) }

        //Edit Screen Analytics
        val EDIT_PROFILE_ACTION by lazy { AnalyticsData(EVENT_PROGRESS, EVENT_TYPE_CLICK, "EditProfile", mapOf(), 6110) }
        val EDIT_INTERESTS_ACTION by lazy { AnalyticsData(EVENT_PROGRESS, EVENT_TYPE_CLICK, "EditInterests", mapOf(), 6111) }

        //Support Screen Analytics
        val SUPPORT_TERMS_AND_CONDITIONS by lazy { AnalyticsData(EVENT_PROGRESS, EVENT_TYPE_CLICK, "TermsAndConditions", mapOf(), 6120) }
        /**
         * Support clicks pass EVENT_PROGRESS with the Click type, and the third argument names the
         * tapped item.
         */
        val SUPPORT_PRIVACY_POLICY by lazy { AnalyticsData(EVENT_PROGRESS, EVENT_TYPE_CLICK, "PrivacyPolicy", mapOf(), 6121) }
        val SUPPORT_SUPPORT_NUMBER by lazy { AnalyticsData(EVENT_PROGRESS, EVENT_TYPE_CLICK, "SupportNumber", mapOf(), 6122) }
        val SUPPORT_EMAIL by lazy { AnalyticsData(EVENT_PROGRESS, EVENT_TYPE_CLICK, "Email", mapOf(), 6123) }
        val SUPPORT_TWITTER by lazy { AnalyticsData(EVENT_PROGRESS, EVENT_TYPE_CLICK, "Twitter", mapOf(), 6124) }
        val SUPPORT_WEBSITE_LINK by lazy { AnalyticsData(EVENT_PROGRESS, EVENT_TYPE_CLICK, "Link To Website", mapOf(), 6125) }
        val SUPPORT_APP_VERSION by lazy { AnalyticsData(EVENT_PROGRESS, EVENT_TYPE_CLICK, "AppVersion", mapOf(), 6126) }
        val SUPPORT_FAQ by lazy { AnalyticsData(EVENT_PROGRESS, EVENT_TYPE_CLICK, "HowDoesItWork", mapOf(), 6127) }
        val SUPPORT_PROMOTIONS_POLICY by lazy { AnalyticsData(EVENT_PROGRESS, EVENT_TYPE_CLICK, "PromotionsPolicy", mapOf(), 6128) }

        //Hamburger Menu Related Analytics
        val HAMBURGER_MENU_CLICK by lazy { AnalyticsData(EVENT_OPEN_APP, HAMBURGER_ATTRIBUTE_CLICK, EVENT_HAMBURGER, mapOf(), 100) }
        /**
         * Menu item clicks share HAMBURGER_ATTRIBUTE_ITEM_CLICK and differ by the third argument
         * and by codes 101 to 109. The menu button itself, code 100, uses
         * HAMBURGER_ATTRIBUTE_CLICK.
         */
        val HAMBURGER_EARN_WALL_CLICK by lazy { AnalyticsData(EVENT_OPEN_APP, HAMBURGER_ATTRIBUTE_ITEM_CLICK, "EarnWallMenu", mapOf(), 101) }
        val HAMBURGER_OFFERS_CLICK by lazy { AnalyticsData(EVENT_OPEN_APP, HAMBURGER_ATTRIBUTE_ITEM_CLICK, "OffersMenu", mapOf(), 102) }
        val HAMBURGER_PROGRESS_CLICK by lazy { AnalyticsData(EVENT_OPEN_APP, HAMBURGER_ATTRIBUTE_ITEM_CLICK, "ProgressMenu", mapOf(), 103) }
        val HAMBURGER_CREDIT_SUMMARY_CLICK by lazy { AnalyticsData(EVENT_OPEN_APP, HAMBURGER_ATTRIBUTE_ITEM_CLICK, "CreditSummaryMenu", mapOf(), 104) }
        val HAMBURGER_LEADERBOARD_CLICK by lazy { AnalyticsData(EVENT_OPEN_APP, HAMBURGER_ATTRIBUTE_ITEM_CLICK, "LeaderboardMenu", mapOf(), 105) }
        val HAMBURGER_PROFILE_CLICK by lazy { AnalyticsData(EVENT_OPEN_APP, HAMBURGER_ATTRIBUTE_ITEM_CLICK, "ProfileMenu", mapOf(), 106) }
        val HAMBURGER_SUPPORT_CLICK by lazy { AnalyticsData(EVENT_OPEN_APP, HAMBURGER_ATTRIBUTE_ITEM_CLICK, "SupportMenu", mapOf(), 107) }
        val HAMBURGER_APP_EDUCATION_CLICK by lazy { AnalyticsData(EVENT_OPEN_APP, HAMBURGER_ATTRIBUTE_ITEM_CLICK, "WalkthroughMenu", mapOf(), 108) }
        val HAMBURGER_STORIES_CLICK by lazy { AnalyticsData(EVENT_OPEN_APP, HAMBURGER_ATTRIBUTE_ITEM_CLICK, "SuccessStoriesMenu", mapOf(), 109) }


        val EARN_WALL_SCREEN_INFO by lazy { AnalyticsData(EVENT_ONBOARDING, EVENT_TYPE_CLICK, "Earn Wall InfoButton Clicked", mapOf(), 6200) }
        val EARN_WALL_UNLOCK_AND_EARN_CLICKED by lazy {
            AnalyticsData(EVENT_ONBOARDING, EVENT_TYPE_CLICK, "Earn Wall Unlock and Earn Clicked", mapOf(), 6201)
        }
        /**
         * These Iron Source video events pass empty extra data, so unlike the init and
         * availability events below they send no partnerId.
         */
        val EARN_WALL_SCREEN_WATCH_VIDEO_IRONSOURCE by lazy { AnalyticsData(EARN_WALL, EARN_WALL_VIDEO, "EarnWallIronSourceClicked", mapOf(), 6110) }
        val EARN_WALL_VIDEO_READY_IRONSOURCE by lazy { AnalyticsData(EARN_WALL, EARN_WALL_VIDEO, "EarnWallIronSourceReady", mapOf(), 6211) }
        val EARN_WALL_VIDEO_NOT_READY_IRONSOURCE by lazy { AnalyticsData(EARN_WALL, EARN_WALL_VIDEO, "EarnWallIronSourceNotReady", mapOf(), 6210) }
        val EARN_WALL_WATCH_VIDEO_ACTION_IRONSOURCE by lazy { AnalyticsData(EARN_WALL, EARN_WALL_VIDEO, "EarnWallIronSourceVideoAction", mapOf(), 6162) }
        val EARN_WALL_WATCH_VIDEO_EVENT_INCOMPLETE_IRONSOURCE by lazy { AnalyticsData(EARN_WALL, EARN_WALL_VIDEO, "EarnWallIronSourceVideoIncompleteEvent", mapOf(), 6163) }
        val EARN_WALL_WATCH_VIDEO_EVENT_COMPLETE_IRONSOURCE by lazy { AnalyticsData(EARN_WALL, EARN_WALL_VIDEO, "EarnWallIronSourceVideoCompleteEvent", mapOf(), 6164) }

        //Iron Source initialization analytics
        val EARN_WALL_IRON_SOURCE_INIT by lazy { AnalyticsData(EARN_WALL, EARN_WALL_VIDEO, "EarnWallIronSourceInit", EARN_WALL_SOURCE_IRON_SOURCE, 6120) }
        /**
         * The init and availability events pass EARN_WALL_SOURCE_IRON_SOURCE as their extra data,
         * so logEvent sends partnerId along with the key and value.
         */
        val EARN_WALL_IRON_SOURCE_INIT_VIDEO_AVAILABLE by lazy {
            AnalyticsData(EARN_WALL, EARN_WALL_VIDEO, "EarnWallIronSourceIsVideoAvailable",
                    EARN_WALL_SOURCE_IRON_SOURCE, 6121)
        }
        val EARN_WALL_IRON_SOURCE_INIT_VIDEO_NOT_AVAILABLE by lazy {
            AnalyticsData(EARN_WALL, EARN_WALL_VIDEO, "EarnWallIronSourceIsVideoNotAvailable",
                    EARN_WALL_SOURCE_IRON_SOURCE, 6122)
        }
        val EARN_WALL_IRON_SOURCE_CHANGE_TO_AVAILABLE by lazy {
            AnalyticsData(EARN_WALL, EARN_WALL_VIDEO, "EarnWallIronSourceIsChangeToAvailable",
                    EARN_WALL_SOURCE_IRON_SOURCE, 6123)
        }
        val EARN_WALL_IRON_SOURCE_CHANGE_TO_NOT_AVAILABLE by lazy {
            AnalyticsData(EARN_WALL, EARN_WALL_VIDEO, "EarnWallIronSourceIsChangeToNotAvailable",
                    EARN_WALL_SOURCE_IRON_SOURCE, 6124)
        }
        val EARN_WALL_IRON_SOURCE_CAP_REACHED by lazy {
            AnalyticsData(EARN_WALL, EARN_WALL_VIDEO, "EarnWallIronSourceCapReached",
                    EARN_WALL_SOURCE_IRON_SOURCE, 6160)
        }
        val EARN_WALL_IRON_SOURCE_USER_NO_INTERNET by lazy {
            AnalyticsData(EARN_WALL, EARN_WALL_VIDEO, "EarnWallIronSourceUserHasNoInternet",
                    EARN_WALL_SOURCE_IRON_SOURCE, 6161)
        }

        //Earn Wall PeanutLab related Analytics
        val EARN_WALL_PEANUT_LAB_SURVEY_BUTTON_CLICKED by lazy {
            // The PeanutLab survey events pass empty maps, so unlike the Pollfish and Fyber events
            // they carry no partnerId entry.
            AnalyticsData(
                    EARN_WALL,
                    EARN_WALL_SURVEY,
                    "EarnWallPeanutLabSurveyButtonClicked",
                    mapOf(),
                    6300
            )
        }
        val EARN_WALL_INTERSTITIAL_SURVEY_DIALOG by lazy {
            AnalyticsData(
                    EARN_WALL,
                    EARN_WALL_SURVEY,
                    "EarnWallPeanutLabInterstitialSurveyDialogShow",
                    mapOf(),
                    6310
            )
        }
        val EARN_WALL_INTERSTITIAL_DISCLAIMER_ACCEPTED by lazy {
            AnalyticsData(
                    EARN_WALL,
                    EARN_WALL_SURVEY,
                    "EarnWallPeanutLabInterstitialSurveyDisclaimerAccepted",
                    mapOf(),
                    6311
            )
        }
        val EARN_WALL_INTERSTITIAL_START_SURVEY by lazy {
            AnalyticsData(
                    EARN_WALL,
                    EARN_WALL_SURVEY,
                    "EarnWallPeanutLabInterstitialSurveyStarted",
                    mapOf(),
                    6312
            )
        }
        val EARN_WALL_REWARDS_CENTER_OPENED by lazy {
            AnalyticsData(
                    EARN_WALL,
                    EARN_WALL_SURVEY,
                    "EarnWallPeanutLabRewardsCenterOpened",
                    mapOf(),
                    6320
            )
        }
        val EARN_WALL_REWARDS_CENTER_CLOSED by lazy {
            AnalyticsData(
                    EARN_WALL,
                    EARN_WALL_SURVEY,
                    "EarnWallPeanutLabRewardsCenterClosed",
                    mapOf(),
                    6330
            )
        }

        //Earn Wall Pollfish Survey Related Analytics
        val EARN_WALL_POLLFISH_SURVEY_BUTTON_CLICKED by lazy { AnalyticsData(EARN_WALL, EARN_WALL_SURVEY, "EarnWallPollfishSurveyClicked", EARN_WALL_SOURCE_POLL_FISH, 6164) }
        /**
         * Each Pollfish event passes EARN_WALL_SOURCE_POLL_FISH as its extra data.
         */
        val EARN_WALL_POLLFISH_SURVEY_COMPLETED by lazy {
            AnalyticsData(
                    EARN_WALL,
                    EARN_WALL_SURVEY,
                    "EarnWallPollfishSurveyCompleted",
                    EARN_WALL_SOURCE_POLL_FISH,
                    6500
            )
        }
        val EARN_WALL_POLLFISH_SURVEY_AVAILABLE by lazy {
            AnalyticsData(EARN_WALL, EARN_WALL_SURVEY, "EarnWallPollfishSurveyAvailable", EARN_WALL_SOURCE_POLL_FISH,
                    6501)
        }
        val EARN_WALL_POLLFISH_SURVEY_NOT_AVAILABLE by lazy {
            AnalyticsData(EARN_WALL, EARN_WALL_SURVEY, "EarnWallPollfishSurveyNotAvailable", EARN_WALL_SOURCE_POLL_FISH,
                    6502)
        }
        val EARN_WALL_POLLFISH_SURVEY_SCREEN_OUT by lazy {
            AnalyticsData(EARN_WALL, EARN_WALL_SURVEY, "EarnWallPollfishSurveyScreenOut", EARN_WALL_SOURCE_POLL_FISH,
                    6503)
        }
        val EARN_WALL_POLLFISH_SURVEY_CLOSED by lazy { AnalyticsData(EARN_WALL, EARN_WALL_SURVEY, "EarnWallPollfishSurveyClosed", EARN_WALL_SOURCE_POLL_FISH, 6502) }

        //Earn Wall Fyber related Analytics
        val EARN_WALL_FYBER_CLICKED by lazy {

            // The two Fyber events are the only ones that use the EARN_WALL_APP_DOWNLOAD
            // sub-category.
            AnalyticsData(EARN_WALL, EARN_WALL_APP_DOWNLOAD, "EarnWallFyberSelected", EARN_WALL_SOURCE_FYBER,
                    6510)
        }
        val EARN_WALL_FYBER_OFFER_WALL_CLOSED by lazy {
            AnalyticsData(
                    EARN_WALL,
                    EARN_WALL_APP_DOWNLOAD,
                    "EarnWallFyberOfferwallClosed",
                    EARN_WALL_SOURCE_FYBER,
                    6511
            )
        }
    }

    /**
     * A null event returns at once, so callers can pass an optional event without checking it
     * first.
     */
    open fun logEvent(analyticsData: AnalyticsData?) {
        if (analyticsData == null) return
        // The + lets extraData win on a duplicate key. With key "Screen", value "Tutorial" and
        // extraData {Screen=X, a=b}, the sent map is {Screen=X, a=b}.
        val metaData = mapOf(analyticsData.key to analyticsData.value) + analyticsData.extraData
        // Calls the open Long overload, so a subclass that overrides that overload also receives
        // events logged through this one.
        logEvent(analyticsData.kinesisEvent, metaData)
    }

    /**
     * Each toggle is read from FeatureToggle once per Analytics instance, when first needed.
     * Changing a toggle after that does not affect this instance.
     */
    private val analyticsDisabled by lazy { FeatureToggle.analyticsDisable }
    /**
     * Read only when analyticsDisabled is false, because the earlier return stops the call before
     * this lazy value is touched.
     */
    private val kinesisDisabled by lazy { FeatureToggle.kinesisDisable }

    /**
     * metaData defaults to an empty map, so a bare code can be sent. Both toggles must be false
     * for the event to reach kinesis. If either is set, the event is dropped with no log.
     */
    open fun logEvent(eventCode: Long, metaData: Map<String, String> = mapOf()) {
        if (analyticsDisabled) return
        if (kinesisDisabled) return
        kinesis.logKinesisEvent(eventCode, metaData)
    }
}
