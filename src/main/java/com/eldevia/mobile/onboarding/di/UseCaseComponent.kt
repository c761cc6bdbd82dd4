/*
 * Declares the members-injection entry points that fill the @Inject fields of objects the graph
 * does not construct: the application, activities, fragments, receivers and a few plain helpers.
 * An object passes itself to the overload matching its type, before any injected field is read,
 * and Dagger generates each method from its parameter type. Kotlin picks the overload by the
 * static type at the call site. Dagger fills fields declared in that type and its supertypes, so a
 * subclass passed through a base-type overload leaves its own fields unset.
 */
package com.eldevia.mobile.onboarding.di

import com.eldevia.mobile.EldeviaApp
import com.eldevia.mobile.common.data.TuneWrapper
import com.eldevia.mobile.diagnostics.presentation.DiagnosticActivity
import com.eldevia.mobile.landing.presentation.LandingActivity
import com.eldevia.mobile.notifications.PushNotificationBroadcastReceiver
import com.eldevia.mobile.notifications.handler.PushNotificationHandler
import com.eldevia.mobile.onboarding.presentation.AllInOneSignupActivity
import com.eldevia.mobile.onboarding.presentation.InterestsActivity
import com.eldevia.mobile.onboarding.presentation.PromoCodeActivity
import com.eldevia.mobile.onboarding.presentation.RegistrationCompleteActivity
import com.eldevia.mobile.onboarding.presentation.SignupActivity
import com.eldevia.mobile.onboarding.presentation.SignupChooserActivity
import com.eldevia.mobile.onboarding.presentation.SignupEmailFragment
import com.eldevia.mobile.onboarding.presentation.SignupFacebookFragment
import com.eldevia.mobile.onboarding.presentation.SmsVerifyActivity
import com.eldevia.mobile.onboarding.presentation.WelcomeActivity
import com.eldevia.mobile.registered.presentation.BaseOverviewFragment
import com.eldevia.mobile.registered.presentation.CreditSummaryFragment
import com.eldevia.mobile.registered.presentation.LearnMoreWalkthroughActivity
import com.eldevia.mobile.registered.presentation.NavigationDrawerHomeActivity
import com.eldevia.mobile.registered.presentation.OfferDetailActivity
import com.eldevia.mobile.registered.presentation.OffersFragment
import com.eldevia.mobile.registered.presentation.OverviewFragmentV2
import com.eldevia.mobile.registered.presentation.ProfileEditActivity
import com.eldevia.mobile.registered.presentation.ProfileEditInterestsActivity
import com.eldevia.mobile.registered.presentation.ProfileFragment
import com.eldevia.mobile.registered.presentation.earnwall.EarnWallFragment
import com.eldevia.mobile.registered.presentation.progress.AbstractProgressFragment
import com.eldevia.mobile.registered.presentation.progress.BaseHomeActivity
import com.eldevia.mobile.registered.presentation.progress.ProgressFragment
import com.eldevia.mobile.registered.presentation.progress.adapters.HistoryAdapter
import com.eldevia.mobile.upgrade.OnUpgradeBroadcastReceiver

interface UseCaseComponent {

    // APPLICATION
    fun injectInto(eldeviaApp : EldeviaApp)
    fun injectInto(tuneWrapper: TuneWrapper)

    // DIAGNOSTICS
    fun injectInto(activity : DiagnosticActivity)

    // LANDING
    fun injectInto(activity: LandingActivity)

    // NOTIFICATIONS
    fun injectInto(broadcastReceiver: PushNotificationBroadcastReceiver)
    fun injectInto(handler: PushNotificationHandler)

    // ONBOARDING
    fun injectInto(activity: AllInOneSignupActivity)
    /**
     * Each new screen needs its own overload here; without one, a call with that type falls back
     * to a supertype overload if one exists, or else does not compile.
     */
    fun injectInto(activity: InterestsActivity)
    fun injectInto(activity: PromoCodeActivity)
    fun injectInto(activity: RegistrationCompleteActivity)
    fun injectInto(activity: SignupActivity)
    fun injectInto(activity: SignupChooserActivity)
    fun injectInto(fragment: SignupEmailFragment)
    fun injectInto(fragment: SignupFacebookFragment)
    fun injectInto(activity: SmsVerifyActivity)
    fun injectInto(activity: WelcomeActivity)

    // REGISTERED
    fun injectInto(newOverviewFragment: BaseOverviewFragment)
    fun injectInto(fragment: CreditSummaryFragment)
    fun injectInto(activity: LearnMoreWalkthroughActivity)
    fun injectInto(activity: NavigationDrawerHomeActivity)
    fun injectInto(activity: OfferDetailActivity)
    fun injectInto(fragment: OffersFragment)
    fun injectInto(fragment: OverviewFragmentV2)
    fun injectInto(activity: ProfileEditActivity)
    fun injectInto(activity: ProfileEditInterestsActivity)
    fun injectInto(fragment: ProfileFragment)
    fun injectInto(fragment: EarnWallFragment)

    /**
     * Parameter names have no effect on injection; Dagger keys each method only on its parameter
     * type.
     */
    fun injectInto(activity: AbstractProgressFragment)
    fun injectInto(activity: BaseHomeActivity)
    fun injectInto(fragment: ProgressFragment)
    /**
     * An adapter is injected the same way as a screen, so the code that creates it must call this
     * before the adapter uses any injected field.
     */
    fun injectInto(adapter: HistoryAdapter)

    // UPGRADE
    fun injectInto(onUpgradeBroadcastReceiver: OnUpgradeBroadcastReceiver)
}
