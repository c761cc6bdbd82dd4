/*
 * Wraps the Apptentive SDK so that each call goes through only when the toggle_apptentive boolean
 * resource is true. The init block injects dependencies from the registration component, but
 * appCommonStorage is created only in initialize. So initialize must run before the default engage
 * callback or shouldShowRateMyAppOption reads it. Event methods turn progress and screen actions
 * into named Apptentive events. A successful engagement through the default callback clears the
 * rate-my-app flag.
 */
package com.eldevia.mobile.common.business

import android.app.Application
import android.content.Context
import android.os.Build
import com.apptentive.android.sdk.Apptentive
import com.eldevia.mobile.R
import com.eldevia.mobile.EldeviaApp
import com.eldevia.mobile.common.data.AnalyticsStorage
import com.eldevia.mobile.common.data.Storage
import com.eldevia.mobile.registered.data.AppCommonStorage
import com.eldevia.mobile.registered.data.model.ProgressV2
import io.reactivex.Observable
import javax.inject.Inject

class ApptentiveUseCase(val context: Context) : UseCase<Unit> {

    companion object {
        const val PROGRESS_TAB_VIEW = "progress_tab_view"
        const val DAYS_CYCLE_COMPLETED_EVENT = "one_cycle_completed"
        const val RATING_TAB_CLICKED = "rating_tab_clicked"
        const val EARNED_POINTS = "earned_points"
    }

    @Inject
    lateinit var eldeviaFirebaseRemoteConfig: EldeviaFirebaseRemoteConfig

    @Inject
    lateinit var storage: Storage

    @Inject
    lateinit var analyticsStorage: AnalyticsStorage
    /**
     * This field is not injected and is assigned in initialize; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var appCommonStorage: AppCommonStorage

    init {
        EldeviaApp.userRegistrationComponent.injectInto(this)
    }

    override fun getViewModel(): Observable<Unit> = Observable.just(Unit)

    fun initialize() {
        appCommonStorage = AppCommonStorage(context)
        // Person data is attached only for a logged-in user while Apptentive is enabled.
        if (analyticsStorage.isUserLoggedIn() && isEnabled()) {
            addPersonalData()
        }
    }

    private fun addPersonalData() {
        Apptentive.addCustomPersonData("user_id", analyticsStorage.getUserId())
        Apptentive.addCustomPersonData("email", storage.email)
        Apptentive.addCustomPersonData("phone_number", storage.phoneNumber.completePhoneNumber)
        Apptentive.addCustomPersonData("manufacture", Build.MANUFACTURER)
        Apptentive.addCustomPersonData("brand", Build.BRAND)
    }

    /**
     * The default callback clears the rate-my-app flag once Apptentive reports an engaged
     * interaction. Passing null or another callback skips that step.
     */
    internal fun engage(context: Context, event: String, cb: Apptentive.BooleanCallback? = object : Apptentive.BooleanCallback {
        override fun onFinish(engaged: Boolean) {
            if (engaged) {
                appCommonStorage.saveRateMyAppFlag(false)
            }
        }
    }) {
        if (isEnabled()) {
            Apptentive.engage(context, event, cb)
        }
    }

    fun logDaysCycleCompleteEvent(context: Context, progress: ProgressV2) {
        // Fires only for a finished, non-empty cycle: 7 of 7 days engages, while 0 of 0 does not.
        if (progress.daysInCycle == progress.daysCompleted && progress.daysInCycle > 0) {
            engage(context, DAYS_CYCLE_COMPLETED_EVENT)
        }
    }

    fun logProgressTabViewEvent(context: Context) {
        engage(context, PROGRESS_TAB_VIEW)
    }

    fun logApptentiveRatingTabClicked(context: Context) {
        engage(context, RATING_TAB_CLICKED)
    }

    fun logPointsEarnedEvent(context: Context, progress: ProgressV2, points: Long) {
        // Fires once current points reach the threshold, e.g. 500 current against 500 passed.
        if (progress.currentPoints >= points) {
            engage(context, EARNED_POINTS)
        }
    }

    fun showMessageCenter(context: Context) {
        if (isEnabled()) {
            Apptentive.showMessageCenter(context)
        }
    }

    /**
     * True only when Apptentive is enabled, the stored flag allows it and the remote key
     * apptentive_nav_item is true. Evaluation stops at the first false.
     */
    fun shouldShowRateMyAppOption() =
            isEnabled() && appCommonStorage.shouldShowRateMyAppOption() &&
                    eldeviaFirebaseRemoteConfig.getBoolean("apptentive_nav_item")


    fun register(application: Application) {
        if (isEnabled()) {
            Apptentive.register(application)
        }
    }

    fun isEnabled() = context.resources.getBoolean(R.bool.toggle_apptentive)

}
