/*
 * Starts and stops the SDK by building a fresh start or stop command from the command factory and
 * executing it at once. It also reports whether no other process is already running the service.
 */
package com.eldevia.mobile.sdk.service;

import com.eldevia.mobile.sdk.android.AndroidUtils;
import com.eldevia.mobile.sdk.service.command.CommandFactory;

public class SdkService {

    private final CommandFactory commandFactory;
    private final AndroidUtils androidUtils;

    SdkService(CommandFactory commandFactory, AndroidUtils androidUtils) {
        this.commandFactory = commandFactory;
        this.androidUtils = androidUtils;
    }

    public void startServices() {
        commandFactory.createStartSdk().execute();
    }

    public void stopServices() {
        commandFactory.createStopSdk().execute();
    }

    public boolean isSoleInstance() {
        return !androidUtils.isServiceRunningInOtherProcess();

    }
}
