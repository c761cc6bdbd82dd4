/*
 * Restarts the background SDK service as a command. It first stores the SDK status as enabled,
 * then stops and starts the bootstrap service. It then logs a service-started event, which notes
 * any copy of the service already running in another process. The event log is processed right
 * after the event is logged, before the command returns true.
 */
package com.eldevia.mobile.sdk.service.command.sdk;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;

import com.eldevia.mobile.sdk.android.AndroidUtils;
import com.eldevia.mobile.sdk.android.SdkBootstrapService;
import com.eldevia.mobile.sdk.data.domain.SdkStatusEntity;
import com.eldevia.mobile.sdk.data.events.SdkEvent;
import com.eldevia.mobile.sdk.data.events.SdkEventLog;
import com.eldevia.mobile.sdk.data.repository.EntityRepository;
import com.eldevia.mobile.sdk.events.ServiceRestartedEvent;
import com.eldevia.mobile.sdk.service.command.AbstractCommand;

class RestartSdkCommand extends AbstractCommand<Boolean> {

    private Context context;
    private SdkEventLog eventLog;
    private final EntityRepository<SdkStatusEntity> statusRepository;
    private final AndroidUtils androidUtils;

    RestartSdkCommand(
            Context context,
            SdkEventLog eventLog,
            EntityRepository<SdkStatusEntity> statusRepository,
            AndroidUtils androidUtils) {

        this.context = context;
        this.eventLog = eventLog;
        this.statusRepository = statusRepository;
        this.androidUtils = androidUtils;
    }

    @Override
    protected Boolean doExecute() {
        return restartSdk();
    }

    protected Boolean restartSdk() {
        // The enabled flag is written before any service call, so it is stored even if the restart
        // that follows fails.
        statusRepository.save(new SdkStatusEntity(true));

        Intent sdkService = new Intent(context, SdkBootstrapService.class);
        // Stopping first tears down any running instance before a new start is requested. If
        // nothing was running, stopService does nothing and only the start has an effect.
        context.stopService(sdkService);
        context.startService(sdkService);

        eventLog.log(createRestartEvent());
        eventLog.processEvents();

        return true;
    }

    private ServiceRestartedEvent createRestartEvent() {
        ServiceRestartedEvent event = new ServiceRestartedEvent(SdkEvent.EventType.SERVICE_STARTED);

        // A message is added only when another process reports the service and its info comes back
        // non-null. Otherwise the event carries no message.
        if (androidUtils.isServiceRunningInOtherProcess()) {
            ActivityManager.RunningServiceInfo runningServiceInfo = androidUtils.serviceRunningInOtherProcess();
            if (runningServiceInfo != null) {
                event.setMessage("Eldevia sdk was already running in another process: "
                        + runningServiceInfo.clientPackage + ":" + runningServiceInfo.service.getClassName());
            }
        }

        return event;
    }
}
