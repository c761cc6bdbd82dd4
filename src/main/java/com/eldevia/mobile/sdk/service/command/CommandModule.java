/*
 * Dagger module that binds CommandFactory as a singleton and pulls in the modules supplying its
 * sub-factories and adapters. The @Provides method receives every dependency from the component.
 * It passes them to the CommandFactory constructor in the same order, with the event log still
 * behind Lazy.
 */
package com.eldevia.mobile.sdk.service.command;

import com.eldevia.mobile.sdk.data.events.SdkEventLog;
import com.eldevia.mobile.sdk.remoteconfig.RemoteConfigManager;
import com.eldevia.mobile.sdk.service.adapter.AdapterModule;
import com.eldevia.mobile.sdk.service.command.ad.AdCommandModule;
import com.eldevia.mobile.sdk.service.command.ad.AdStatusCommandFactory;
import com.eldevia.mobile.sdk.service.command.cache.CacheCommandFactory;
import com.eldevia.mobile.sdk.service.command.cache.CacheCommandModule;
import com.eldevia.mobile.sdk.service.command.configuration.ConfigurationCommandFactory;
import com.eldevia.mobile.sdk.service.command.configuration.ConfigurationCommandModule;
import com.eldevia.mobile.sdk.service.command.configuration.ReInitializeAdNetworkConfigurationCommand;
import com.eldevia.mobile.sdk.service.command.profile.AdProfileCommandModule;
import com.eldevia.mobile.sdk.service.command.profile.AdTargetCommandFactory;
import com.eldevia.mobile.sdk.service.command.sdk.SdkCommandFactory;
import com.eldevia.mobile.sdk.service.command.sdk.SdkCommandModule;

import dagger.Lazy;
import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

/**
 * Including these modules means that installing CommandModule alone also installs their bindings
 * in the component.
 */
@Module (
        includes = {
                AdapterModule.class,
                AdCommandModule.class,
                ConfigurationCommandModule.class,
                AdProfileCommandModule.class,
                SdkCommandModule.class,
                CacheCommandModule.class
        }
)
@Singleton
public class CommandModule {
    // The @Singleton scope makes the component call this once and reuse the result. CommandFactory
    // also has an @Inject constructor with the same parameters, so this method and that
    // constructor must be changed together when parameters change.
    @Provides
    @Singleton
    public CommandFactory commandFactory(AdStatusCommandFactory adStatusCommandFactory, ConfigurationCommandFactory configurationCommandFactory, AdTargetCommandFactory adTargetCommandFactory, SdkCommandFactory sdkCommandFactory, CacheCommandFactory cacheCommandFactory, RemoteConfigManager remoteConfigManager, Lazy<SdkEventLog> sdkEventLog, ReInitializeAdNetworkConfigurationCommand reInitializeCommand) {
        return new CommandFactory(adStatusCommandFactory, configurationCommandFactory, adTargetCommandFactory, sdkCommandFactory, cacheCommandFactory, remoteConfigManager, sdkEventLog, reInitializeCommand);
    }
}
