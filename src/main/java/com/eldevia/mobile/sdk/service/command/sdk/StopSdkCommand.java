/*
 * Stops the SDK as a command. It logs and processes a service-stopped event, stores the SDK status
 * as disabled, then stops the bootstrap service. It also cancels every task the scheduler manages
 * through GcmNetworkManager, then returns true.
 */
package com.eldevia.mobile.sdk.service.command.sdk;

import android.content.Context;
import android.content.Intent;

import com.google.android.gms.gcm.GcmNetworkManager;
import com.eldevia.mobile.sdk.android.SdkBootstrapService;
import com.eldevia.mobile.sdk.android.TaskScheduler;
import com.eldevia.mobile.sdk.data.domain.SdkStatusEntity;
import com.eldevia.mobile.sdk.data.events.SdkEvent;
import com.eldevia.mobile.sdk.data.events.SdkEventLog;
import com.eldevia.mobile.sdk.data.repository.EntityRepository;
import com.eldevia.mobile.sdk.events.ServiceStoppedEvent;
import com.eldevia.mobile.sdk.service.command.AbstractCommand;

import javax.inject.Named;

public class StopSdkCommand extends AbstractCommand<Boolean> {

    private Context context;
    private SdkEventLog eventLog;
    private TaskScheduler taskScheduler;
    private final EntityRepository<SdkStatusEntity> statusRepository;

    public StopSdkCommand(
            Context context,
            SdkEventLog eventLog,
            TaskScheduler taskScheduler,
            @Named("sdkStatusRepository") EntityRepository<SdkStatusEntity> statusRepository) {

        this.context = context;
        this.eventLog = eventLog;
        this.taskScheduler = taskScheduler;
        this.statusRepository = statusRepository;
    }

    @Override
    protected Boolean doExecute() {
        // The stop event is logged and processed before the status changes and before the service
        // stops. So it is handled while the service is still up.
        eventLog.log(new ServiceStoppedEvent(SdkEvent.EventType.SERVICE_STOPPED));
        eventLog.processEvents();

        markStopped();
        stopSdkService();

        return true;
    }

    private void stopSdkService() {
        context.stopService(new Intent(context, SdkBootstrapService.class));
        // The application context is used to get the GcmNetworkManager instance, rather than
        // whichever context this command was given.
        GcmNetworkManager gcmNetworkManager = GcmNetworkManager.getInstance(context.getApplicationContext());
        taskScheduler.cancelAllTasks(gcmNetworkManager);
    }

    private void markStopped() {
        // Writes false, the counterpart of the true written by RestartSdkCommand.
        statusRepository.save(new SdkStatusEntity(false));
    }
}
