/*
 * Dagger Factory that obtains CommandFactory by calling CommandModule.commandFactory rather than
 * the constructor directly. It keeps the module instance plus eight dependency providers and
 * resolves them on each get(). It wraps the SdkEventLog provider with DoubleCheck.lazy and rejects
 * a null result from the module method. create mirrors the constructor as a static helper.
 */
package com.eldevia.mobile.sdk.service.command;

import com.eldevia.mobile.sdk.data.events.SdkEventLog;
import com.eldevia.mobile.sdk.remoteconfig.RemoteConfigManager;
import com.eldevia.mobile.sdk.service.command.ad.AdStatusCommandFactory;
import com.eldevia.mobile.sdk.service.command.cache.CacheCommandFactory;
import com.eldevia.mobile.sdk.service.command.configuration.ConfigurationCommandFactory;
import com.eldevia.mobile.sdk.service.command.configuration.ReInitializeAdNetworkConfigurationCommand;
import com.eldevia.mobile.sdk.service.command.profile.AdTargetCommandFactory;
import com.eldevia.mobile.sdk.service.command.sdk.SdkCommandFactory;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommandModule_CommandFactoryFactory implements Factory<CommandFactory> {
  /**
   * Module instance whose commandFactory method does the actual construction; get() needs it
   * because that method is an instance method.
   */
  private final CommandModule module;
  
  private final Provider<AdStatusCommandFactory> adStatusCommandFactoryProvider;
  
  private final Provider<ConfigurationCommandFactory> configurationCommandFactoryProvider;
  
  private final Provider<AdTargetCommandFactory> adTargetCommandFactoryProvider;
  
  private final Provider<SdkCommandFactory> sdkCommandFactoryProvider;
  
  private final Provider<CacheCommandFactory> cacheCommandFactoryProvider;
  
  private final Provider<RemoteConfigManager> remoteConfigManagerProvider;
  
  private final Provider<SdkEventLog> sdkEventLogProvider;
  
  private final Provider<ReInitializeAdNetworkConfigurationCommand> reInitializeCommandProvider;
  
  /**
   * The null checks on the module and providers run only when JVM assertions are enabled;
   * otherwise a null surfaces later, as a NullPointerException in get().
   */
  public CommandModule_CommandFactoryFactory(CommandModule module, Provider<AdStatusCommandFactory> adStatusCommandFactoryProvider, Provider<ConfigurationCommandFactory> configurationCommandFactoryProvider, Provider<AdTargetCommandFactory> adTargetCommandFactoryProvider, Provider<SdkCommandFactory> sdkCommandFactoryProvider, Provider<CacheCommandFactory> cacheCommandFactoryProvider, Provider<RemoteConfigManager> remoteConfigManagerProvider, Provider<SdkEventLog> sdkEventLogProvider, Provider<ReInitializeAdNetworkConfigurationCommand> reInitializeCommandProvider) {  
    assert module != null;
    this.module = module;
    assert adStatusCommandFactoryProvider != null;
    this.adStatusCommandFactoryProvider = adStatusCommandFactoryProvider;
    assert configurationCommandFactoryProvider != null;
    this.configurationCommandFactoryProvider = configurationCommandFactoryProvider;
    assert adTargetCommandFactoryProvider != null;
    this.adTargetCommandFactoryProvider = adTargetCommandFactoryProvider;
    assert sdkCommandFactoryProvider != null;
    this.sdkCommandFactoryProvider = sdkCommandFactoryProvider;
    assert cacheCommandFactoryProvider != null;
    this.cacheCommandFactoryProvider = cacheCommandFactoryProvider;
    assert remoteConfigManagerProvider != null;
    this.remoteConfigManagerProvider = remoteConfigManagerProvider;
    assert sdkEventLogProvider != null;
    this.sdkEventLogProvider = sdkEventLogProvider;
    assert reInitializeCommandProvider != null;
    this.reInitializeCommandProvider = reInitializeCommandProvider;
  }
  
  /**
   * Each call invokes commandFactory again with freshly resolved dependencies, so each call yields
   * a new CommandFactory, each with its own Lazy that calls the event log provider at most once.
   */
  @Override
  public CommandFactory get() {  
    // Preconditions.checkNotNull throws NullPointerException carrying the given message if
    // commandFactory returns null; with the shown module body, which always returns a new object,
    // the check passes.
    return Preconditions.checkNotNull(
        module.commandFactory(adStatusCommandFactoryProvider.get(), configurationCommandFactoryProvider.get(), adTargetCommandFactoryProvider.get(), sdkCommandFactoryProvider.get(), cacheCommandFactoryProvider.get(), remoteConfigManagerProvider.get(), DoubleCheck.lazy(sdkEventLogProvider), reInitializeCommandProvider.get()), "Cannot return null from a non-@Nullable @Provides method");        
    }
  
  /**
   * Static helper; the module argument comes first, then the providers in the same order as the
   * module method's parameters.
   */
  public static Factory<CommandFactory> create(CommandModule module, Provider<AdStatusCommandFactory> adStatusCommandFactoryProvider, Provider<ConfigurationCommandFactory> configurationCommandFactoryProvider, Provider<AdTargetCommandFactory> adTargetCommandFactoryProvider, Provider<SdkCommandFactory> sdkCommandFactoryProvider, Provider<CacheCommandFactory> cacheCommandFactoryProvider, Provider<RemoteConfigManager> remoteConfigManagerProvider, Provider<SdkEventLog> sdkEventLogProvider, Provider<ReInitializeAdNetworkConfigurationCommand> reInitializeCommandProvider) {  
    return new CommandModule_CommandFactoryFactory(module, adStatusCommandFactoryProvider, configurationCommandFactoryProvider, adTargetCommandFactoryProvider, sdkCommandFactoryProvider, cacheCommandFactoryProvider, remoteConfigManagerProvider, sdkEventLogProvider, reInitializeCommandProvider);        
    }
}
