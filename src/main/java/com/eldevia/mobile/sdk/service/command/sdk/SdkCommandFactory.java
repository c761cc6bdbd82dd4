/*
 * Builds the SDK start and stop commands from collaborators held for the factory's lifetime. The
 * start command is a RestartSdkCommand. Each stop command gets its own new TaskScheduler, built
 * from the stored logger.
 */
package com.eldevia.mobile.sdk.service.command.sdk;

import android.content.Context;

import com.eldevia.logging.Logger;
import com.eldevia.mobile.sdk.android.AndroidUtils;
import com.eldevia.mobile.sdk.android.TaskScheduler;
import com.eldevia.mobile.sdk.data.domain.SdkStatusEntity;
import com.eldevia.mobile.sdk.data.events.SdkEventLog;
import com.eldevia.mobile.sdk.data.repository.EntityRepository;
import com.eldevia.mobile.sdk.service.command.Command;

public class SdkCommandFactory {

    private final EntityRepository<SdkStatusEntity> statusRepository;
    private Context context;
    private final SdkEventLog eventLog;
    private final AndroidUtils androidUtils;
    private Logger logger;

    SdkCommandFactory(
            EntityRepository<SdkStatusEntity> statusRepository,
            SdkEventLog eventLog,
            Context context,
            AndroidUtils androidUtils,
            Logger logger) {

        this.statusRepository = statusRepository;
        this.context = context;
        this.eventLog = eventLog;
        this.androidUtils = androidUtils;
        this.logger = logger;
    }

    public Command<Boolean> createStopSdkCommand() {
        // A fresh TaskScheduler is made on each call, so stop commands never share a scheduler.
        return new StopSdkCommand(context, eventLog, new TaskScheduler(logger), statusRepository);
    }

    public Command<Boolean> createStartSdkCommand() {
        // Start is carried out by RestartSdkCommand, which stops the service before starting it.
        // Calling this on a running SDK therefore restarts it.
        return new RestartSdkCommand(context, eventLog, statusRepository, androidUtils);
    }
}
