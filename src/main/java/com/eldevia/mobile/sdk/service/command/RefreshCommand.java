/*
 * Composite command that runs a configuration refresh, the re-initialize command and a cache
 * update in sequence, then reports true.
 */
package com.eldevia.mobile.sdk.service.command;

import com.eldevia.mobile.sdk.service.command.configuration.Configurations;

class RefreshCommand extends AbstractCommand {

    private final Command<Configurations> configurationCommand;
    private final Command<Boolean> cacheUpdateCommand;
    private Command<Void> reInitializeCommand;

    @Override
    public Object doExecute() {
        return refresh();
    }

    RefreshCommand(Command<Configurations> configurationCommand, Command<Boolean> cacheUpdateCommand, Command<Void> reInitializeCommand) {
        this.configurationCommand = configurationCommand;
        this.cacheUpdateCommand = cacheUpdateCommand;
        this.reInitializeCommand = reInitializeCommand;
    }

    /**
     * The results of the three steps are discarded; an exception from any step skips the later
     * ones, so true is returned only when all three complete.
     */
    public Boolean refresh() {
        configurationCommand.execute();
        reInitializeCommand.execute();
        cacheUpdateCommand.execute();
        return true;
    }
}
