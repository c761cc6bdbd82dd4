/*
 * Command that asks RemoteConfigManager to refresh with a fixed interval and returns the manager's
 * Boolean result.
 */
package com.eldevia.mobile.sdk.service.command;

import com.eldevia.mobile.sdk.remoteconfig.RemoteConfigManager;

class RemoteConfigRefreshCommand extends AbstractCommand {
    private final RemoteConfigManager remoteConfigManager;
    /**
     * 60*60*6 = 21,600 seconds, or six hours; this value stays unless the two-argument constructor
     * overrides it.
     */
    private int refreshIntervalSeconds = 60*60*6;

    @Override
    public Object doExecute() {
        return refresh();
    }

    RemoteConfigRefreshCommand(RemoteConfigManager remoteConfigManager) {
        this.remoteConfigManager = remoteConfigManager;
    }

    /**
     * CommandFactory passes 0 here for the analytics-data path.
     */
    RemoteConfigRefreshCommand(RemoteConfigManager remoteConfigManager, int refreshIntervalSeconds) {
        this.remoteConfigManager = remoteConfigManager;
        this.refreshIntervalSeconds = refreshIntervalSeconds;
    }

    public Boolean refresh() {
        return remoteConfigManager.refresh(refreshIntervalSeconds);
    }
}
