/*
 * Interface listing what the registration data layer graph can inject: services, use cases, the
 * data layer itself and several fragments, plus one accessor for SdkAdTargetProfileService. Each
 * injectInto overload fills the @Inject members of an instance that already exists, so the call
 * has to come before those members are used. Kotlin chooses the overload from the argument's
 * static type, so passing an object typed as a supertype picks a different overload or fails to
 * compile.
 */
package com.eldevia.mobile.onboarding.di

import android.support.annotation.VisibleForTesting

import com.eldevia.mobile.api.device.DeviceService
import com.eldevia.mobile.common.business.Analytics
import com.eldevia.mobile.common.business.ApptentiveUseCase
import com.eldevia.mobile.common.business.DataMigrationUseCase
import com.eldevia.mobile.common.business.DefaultFlow
import com.eldevia.mobile.common.business.TimeCheckerUseCase
import com.eldevia.mobile.common.business.TuneLoggingUseCase
import com.eldevia.mobile.common.business.UserIdUseCase
import com.eldevia.mobile.common.data.SdkAdTargetProfileService
import com.eldevia.mobile.diagnostics.business.DiagnosticsUseCase
import com.eldevia.mobile.onboarding.business.FacebookUseCase
import com.eldevia.mobile.onboarding.business.InterestsUseCase
import com.eldevia.mobile.onboarding.business.RegistrationUseCase
import com.eldevia.mobile.onboarding.business.SignupUseCase
import com.eldevia.mobile.onboarding.data.RegistrationDataLayer
import com.eldevia.mobile.registered.business.AdPauseUseCase
import com.eldevia.mobile.registered.business.OffersWallUseCase
import com.eldevia.mobile.registered.business.ProfileEditUseCase
import com.eldevia.mobile.registered.business.ProfileUseCase
import com.eldevia.mobile.registered.business.ProgressUseCase
import com.eldevia.mobile.registered.business.StatusUseCase
import com.eldevia.mobile.registered.business.UpdateUserApiUseCase
import com.eldevia.mobile.registered.di.RewardVideoUseCase
import com.eldevia.mobile.registered.presentation.CreditSummaryWebViewFragment
import com.eldevia.mobile.registered.presentation.ExternalDeepLinkWebViewFragment
import com.eldevia.mobile.registered.presentation.SupportFragment
import com.eldevia.mobile.registered.presentation.TutorialFragment
import com.eldevia.mobile.registered.presentation.leaderboard.LeaderboardWebViewFragment

interface RegistrationDataLayerComponent {
    fun injectInto(deviceService: DeviceService)

    fun injectInto(service: Analytics)

    fun injectInto(useCase: ApptentiveUseCase)

    fun injectInto(useCase: DataMigrationUseCase)

    fun injectInto(flow: DefaultFlow)

    fun injectInto(useCase: TimeCheckerUseCase)

    fun injectInto(useCase: TuneLoggingUseCase)

    fun injectInto(userIdUseCase: UserIdUseCase)

    fun injectInto(useCase: DiagnosticsUseCase)

    fun injectInto(useCase: FacebookUseCase)

    fun injectInto(useCase: InterestsUseCase)

    fun injectInto(useCase: RegistrationUseCase)

    fun injectInto(useCase: SignupUseCase)

    /**
     * Injects the data layer from the same graph as the use cases here, so singleton-scoped
     * dependencies are shared between them.
     */
    fun injectInto(dataLayer: RegistrationDataLayer)

    fun injectInto(useCase: AdPauseUseCase)

    fun injectInto(useCase: OffersWallUseCase)

    fun injectInto(useCase: ProfileEditUseCase)

    fun injectInto(useCase: ProfileUseCase)

    fun injectInto(useCase: ProgressUseCase)

    fun injectInto(useCase: StatusUseCase)

    fun injectInto(updateInterestsUseCase: UpdateUserApiUseCase)

    /**
     * The fully qualified name resolves to the same RewardVideoUseCase imported above, from
     * com.eldevia.mobile.registered.di.
     */
    fun injectInto(useCase: com.eldevia.mobile.registered.di.RewardVideoUseCase)

    /**
     * Android creates fragments through a no-argument constructor, so their dependencies reach
     * them through these calls instead of constructor injection.
     */
    fun injectInto(fragment: CreditSummaryWebViewFragment)

    fun injectInto(fragment: ExternalDeepLinkWebViewFragment)

    fun injectInto(fragment: SupportFragment)

    fun injectInto(fragment: TutorialFragment)

    fun injectInto(useCase: LeaderboardWebViewFragment)

    /**
     * Used in unit tests only
     */
    @VisibleForTesting
    fun sdkAdTargetProfileService(): SdkAdTargetProfileService
}
