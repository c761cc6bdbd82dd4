/*
 * Reacts to screen on/off broadcasts once the SDK status entity exists and is enabled: it may
 * start an ad cache refill and then records a screen event. A refill on screen-on needs the unlock
 * lifecycle to be idle, and a refill on screen-off needs a configuration flag. Screen-off also
 * triggers processing of the event log.
 */
package com.eldevia.mobile.sdk.android.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.eldevia.logging.Logger;
import com.eldevia.mobile.sdk.SdkConfiguration;
import com.eldevia.mobile.sdk.data.cache.CreativeType;
import com.eldevia.mobile.sdk.data.domain.SdkStatusEntity;
import com.eldevia.mobile.sdk.data.events.SdkEventLog;
import com.eldevia.mobile.sdk.data.repository.EntityRepository;
import com.eldevia.mobile.sdk.di.DaggerGraph;
import com.eldevia.mobile.sdk.events.ScreenOffEvent;
import com.eldevia.mobile.sdk.events.ScreenOnEvent;
import com.eldevia.mobile.sdk.service.command.CommandFactory;
import com.eldevia.mobile.sdk.state.unlock.UnlockLifeCycle;

import javax.inject.Inject;
import javax.inject.Named;

public class ScreenStateReceiver extends BroadcastReceiver {

    @Inject Logger logger;
    @Inject CommandFactory commandFactory;
    @Inject SdkEventLog eventLog;
    @Inject SdkConfiguration configuration;
    @Inject @Named("sdkStatusRepository")
    EntityRepository<SdkStatusEntity> sdkStatusRepository;
    @Inject
    UnlockLifeCycle unlockLifeCycle;

    /**
     * Fields are filled from the shared Dagger component during construction, so they are set
     * before onReceive can run.
     */
    public ScreenStateReceiver() {
        DaggerGraph.getComponent().inject(this);
    }

    @Override
    public void onReceive(final Context context, final Intent intent) {
        this.logger.d("ScreenStateReceiver", intent.getAction());

        boolean fillCache;
        // A missing status entity counts as disabled, in which case nothing happens, not even
        // event logging.
        boolean ready = sdkStatusRepository.hasEntity()
                && sdkStatusRepository.get().isEnabled();

        if (ready) {
            fillCache = shouldLoadCache(intent);
            if (fillCache) {
                this.logger.i("ScreenStateReceiver", "Refilling cache...");
                // Runs before the event is logged, so the logged event carries the refill decision
                // that was just acted on.
                commandFactory.createUpdateCacheCommand(CreativeType.ads()).execute();
            }
            logScreenEvent(intent, fillCache);
        }
    }

    private boolean shouldLoadCache(Intent intent) {
        boolean screenOnAction = intent.getAction().equals(Intent.ACTION_SCREEN_ON);
        boolean screenOffAction = intent.getAction().equals(Intent.ACTION_SCREEN_OFF);
        boolean screenOffConfigured = configuration.isFillCacheOnScreenOff();

        // Example: screen on while the unlock lifecycle is not idle gives false, and screen off
        // with the flag unset also gives false, so no refill happens in either case.
        boolean screenOnOkToLoadCache = screenOnAction &&
                unlockLifeCycle.isIdle();

        boolean screenOffOkToLoadCache = screenOffAction &&
                screenOffConfigured;

        logger.i("ScreenStateReceiver", "[screenOnOkToLoadCache/screenOffOkToLoadCache] : [" +
                screenOnOkToLoadCache + "/" +
                screenOffOkToLoadCache + "]");

        return screenOnOkToLoadCache || screenOffOkToLoadCache;
    }

    private void logScreenEvent(Intent intent, boolean cacheLoaded) {
        if(intent.getAction().equals(Intent.ACTION_SCREEN_ON)) {
            eventLog.log(new ScreenOnEvent(cacheLoaded));
        } else if (intent.getAction().equals(Intent.ACTION_SCREEN_OFF)) {
            eventLog.log(new ScreenOffEvent(cacheLoaded));
            logger.i("ScreenStateReceiver", "about to process the events after screen_off");
            // Runs after the screen-off event is logged, so that event is already in the log when
            // processing starts.
            eventLog.processEvents();
        }
    }

}
