/*
 * Supplies the component's root bindings. The values passed to the constructor at init are handed
 * out as they are. The repository and the demand partners are taken from existing static holders.
 * The logging service, the action dispatcher and the attribution opener are built here from those
 * bindings.
 */
package com.eldevia.earnwallsdk.di

import android.content.Context

import com.eldevia.earnwallsdk.EarnWallSdk
import com.eldevia.earnwallsdk.action.ActionDispatcher
import com.eldevia.earnwallsdk.action.EarnWallActionListener
import com.eldevia.earnwallsdk.demandpartner.DemandPartners
import com.eldevia.earnwallsdk.demandpartner.DemandPartnersInstance
import com.eldevia.earnwallsdk.eventlogger.EarnWallSdkEventLogger
import com.eldevia.earnwallsdk.eventlogger.EventLoggerService
import com.eldevia.earnwallsdk.repository.earnWall.EarnWallRepository
import com.eldevia.earnwallsdk.ui.view.TaboolaAttributionOpener

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

@Module
class EarnWallSdkModule(
    val applicationContext: Context,
    val earnWallSdkEventLogger: EarnWallSdkEventLogger,
    val earnWallActionListener: EarnWallActionListener?
) {

    /**
     * Scoping a getter of a constructor value adds no new instance; it just caches the same
     * reference.
     */
    @Provides
    @Singleton
    internal fun providesEarnWallSdkEventLogger() = earnWallSdkEventLogger

    @Provides
    @Singleton
    internal fun providesApplicationContext() = applicationContext

    /**
     * May provide null when the host gave no listener, and consumers receive that null.
     */
    @Provides
    @Singleton
    internal fun providesEarnWallActionListener() = earnWallActionListener

    /**
     * Delegates to EarnWallSdk's static accessor, so that accessor must be ready before anything
     * requests the repository.
     */
    @Provides
    @Singleton
    internal fun providesEarnWallRepository(): EarnWallRepository = EarnWallSdk.getEarnWallRepository()

    @Provides
    @Singleton
    internal fun providesDemandPartners(): DemandPartners = DemandPartnersInstance.partners

    /**
     * Dagger passes in the logger from providesEarnWallSdkEventLogger, so the service forwards
     * events to the host's logger.
     */
    @Provides
    @Singleton
    internal fun providesEventLoggerService(earnWallSdkEventLogger: EarnWallSdkEventLogger) = EventLoggerService(earnWallSdkEventLogger)

    /**
     * Dagger always supplies both arguments from the providers above, so the listener reaching
     * ActionDispatcher is whatever the host gave init.
     */
    @Provides
    @Singleton
    internal fun providesActionDispatcher(earnWallSdkEventLogger: EarnWallSdkEventLogger, earnWallActionListener: EarnWallActionListener? = null) = ActionDispatcher(earnWallSdkEventLogger, earnWallActionListener)

    @Provides
    @Singleton
    internal fun providesTaboolaAttributionOpener() = TaboolaAttributionOpener()

}
