/*
 * Runs the shared application start-up. onCreate sets the static app reference, builds and starts
 * the SDK, and has subclasses build the registration and use-case components. It then injects its
 * own fields from the use-case component and uses them for Apptentive, Tune and data migration.
 * The order matters: the components take the sdk and app set before them, and the injected
 * lateinit fields cannot be read until injectInto runs. The companion object keeps these values as
 * process-wide statics, and migrationCompleted turns true only once migration has finished or been
 * skipped.
 */
package com.eldevia.mobile

import android.arch.lifecycle.Lifecycle
import android.arch.lifecycle.LifecycleObserver
import android.arch.lifecycle.OnLifecycleEvent
import android.arch.lifecycle.ProcessLifecycleOwner
import android.support.multidex.MultiDexApplication
import android.support.v7.app.AppCompatDelegate

import com.facebook.FacebookSdk
import com.eldevia.mobile.common.business.Analytics
import com.eldevia.mobile.common.business.ApptentiveUseCase
import com.eldevia.mobile.common.business.DataMigrationUseCase
import com.eldevia.mobile.common.data.TuneWrapper
import com.eldevia.mobile.common.data.model.MigrationStatus
import com.eldevia.mobile.onboarding.di.RegistrationDataLayerComponent
import com.eldevia.mobile.onboarding.di.UseCaseComponent
import com.eldevia.mobile.sdk.SdkBuilder
import com.eldevia.mobile.sdk.SdkConfiguration
import com.eldevia.mobile.sdk.EldeviaSdk

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

/**
 * Subclasses must build useCaseComponent and userRegistrationComponent in the two abstract
 * methods, and may override the URL getters, the tenant SDK options and the extra-component hook.
 */
abstract class EldeviaApp : MultiDexApplication() {

    /**
     * This and the next three fields are filled only by useCaseComponent.injectInto in onCreate,
     * and reading any of them earlier throws.
     */
    @Inject
    lateinit var apptentiveUseCase: ApptentiveUseCase

    @Inject
    lateinit var analytics: Analytics

    @Inject
    lateinit var dataMigrationUseCase: DataMigrationUseCase

    @Inject
    lateinit var tuneWrapper: TuneWrapper

    companion object {
        // TODO: Move to injection
        lateinit var app: EldeviaApp
        lateinit var sdk: EldeviaSdk
        var isRunningEspressoTest = false
            set
        @JvmStatic
        lateinit var useCaseComponent: UseCaseComponent
        @JvmStatic
        lateinit var userRegistrationComponent: RegistrationDataLayerComponent
        /**
         * Copies isRunningEspressoTest once, when the companion is initialised, so setting that
         * flag later leaves this value and disableKinesis unchanged.
         */
        var disableLogging = isRunningEspressoTest
        var disableKinesis = disableLogging

        /**
         * Set in migrateVersion: right away when no migration is needed, otherwise on the main
         * thread after the async migration ends with any result or an error.
         */
        var migrationCompleted = false
    }

    open fun eldeviaApiUrl() = getString(R.string.http_apiUrl)

    open fun eldeviaBaseUrl() = getString(R.string.http_baseUrl)

    open fun demandServiceUrl() = getString(R.string.http_demandServiceUrl)

    override fun onCreate() {
        super.onCreate()
        setAppContext()
        initialiseLifecycleObserver()
        // SDK init
        initialiseSDK()

        initialiseRegistrationComponent()

        // Use case init
        initialiseUseCaseComponent()

        // Third party SDKs
        initialiseFacebook()

        initialiseAdditionalComponents()

        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true)

        // Must follow initialiseUseCaseComponent, which assigns useCaseComponent, and must precede
        // every use of the injected fields below.
        useCaseComponent.injectInto(this)
        apptentiveUseCase.register(this)

        initialiseTune()

        migrateVersion()
    }

    private fun initialiseLifecycleObserver() {
        // The observer reads analytics only when the process reaches ON_START, so it relies on the
        // injection later in onCreate having run by then.
        ProcessLifecycleOwner.get().lifecycle.addObserver(object : LifecycleObserver {
            @OnLifecycleEvent(Lifecycle.Event.ON_START)
            internal fun onStart() {
                analytics.logEvent(Analytics.APP_OPENED)
            }
        })
    }

    /**
     * App context including resources is available everywhere. Some frameworks need app Context
     * for initialising their component graphs. This method is called before those frameworks
     * initialise.
     *
     */
    protected open fun setAppContext() {
        app = this
    }

    protected fun initialiseSDK() {
        // Must run before the component initialisers, which receive this sdk through the
        // companion.
        sdk = buildAndStartSdk()
    }

    protected open fun buildAndStartSdk(): EldeviaSdk {
        val eldeviaApiUrl = eldeviaApiUrl()
        val sdkDeviceInformationEventUrl = getString(R.string.http_sdkDeviceInformationEventUrl)
        val environmentName = getString(R.string.build_environment)

        val configBuilder = SdkConfiguration.builder()
                .environmentName(environmentName)
                .flavourName("boost")
                .debugFileLoggingEnabled(false)
                .pushNotificationsEnabled(true)
                .allowAolAds(false)
                .eldeviaApiUrl(eldeviaApiUrl)
                .deviceInformationEventUrl(sdkDeviceInformationEventUrl)
                .remoteConfigEnabled(true)
                .splashScreenLayoutId(R.layout.activity_landing) // Default splash screen
                .htmlAdsBaseUrl(getString(R.string.sdk_html_ads_base_url))
        // Tenant specific SDK configuration options
        addTenantSdkOptions(configBuilder)

        val sdkConfig = configBuilder.build()
        val sdk = SdkBuilder().withConfiguration(sdkConfig)
                .withContext(this)
                .build()
        sdk.start()
        return sdk
    }

    protected fun initialiseFacebook() {
        FacebookSdk.sdkInitialize(applicationContext)
    }

    protected fun initialiseTune() {
        tuneWrapper.initialiseTune(this)
    }

    protected fun migrateVersion() {
        // When no data migration is needed, only a version upgrade may be recorded. Either way the
        // flag is set and the method returns without any async work.
        if (!dataMigrationUseCase.isMigrationRequired()) {
            if (dataMigrationUseCase.isVersionUpgradeRequired()) {
                analytics.logEvent(Analytics.appMigratedEvent("Success"))
                dataMigrationUseCase.migrateAppVersion()
            }
            migrationCompleted = true
            return
        }

        // migrateIfAble runs on the io scheduler. single(NotMigrated()) emits NotMigrated if the
        // source completes without a value, and the else branch below logs that case as Failure.
        dataMigrationUseCase
                .migrateIfAble()
                .single(MigrationStatus.NotMigrated())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate {
                    // doAfterTerminate fires after either the success or the error callback, so
                    // the flag is set even when migration errors.
                    migrationCompleted = true
                }
                .subscribe({
                    when (it) {
                        is MigrationStatus.Success -> {
                            analytics.logEvent(Analytics.appMigratedEvent("Success"))
                        }

                        is MigrationStatus.MigratedWithError ->
                            analytics.logEvent(Analytics.appMigratedEvent("Failure", it.error))

                        else ->
                            analytics.logEvent(Analytics.appMigratedEvent("Failure"))
                    }
                },
                        {
                            // Errors from the migration stream are reported here instead of as an
                            // appMigratedEvent.
                            Analytics.logFullException(it, javaClass.name)
                        }
                )
    }

    /**
     * Options specific to this build of the SDK (tenant / flavour-based configuration)
     */
    protected open fun addTenantSdkOptions(builder: SdkConfiguration.SdkConfigurationBuilder) {

    }

    /**
     * Initialisation of additional components. Can be overriden by subclasses so it's in the correct
     * order of UseCaseComponent etc
     *
     */
    protected open fun initialiseAdditionalComponents() {

    }

    /**
     * Called from onCreate after the SDK is built; an implementation must assign
     * userRegistrationComponent.
     */
    protected abstract fun initialiseRegistrationComponent()

    /**
     * Called right after initialiseRegistrationComponent; an implementation must assign
     * useCaseComponent, which onCreate then injects from.
     */
    protected abstract fun initialiseUseCaseComponent()
}
