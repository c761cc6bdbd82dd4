/*
 * Dagger Factory that builds CommandFactory through its @Inject constructor from eight providers,
 * one per constructor argument. The providers are stored at construction and not used until get().
 * get() resolves seven of them immediately. It wraps the SdkEventLog provider in DoubleCheck.lazy,
 * so the event log is resolved only on first use and then cached for that CommandFactory. create
 * is a static shortcut that builds the factory the same way the constructor does.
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

import javax.inject.Provider;

public final class CommandFactory_Factory implements Factory<CommandFactory> {
  /**
   * Each provider field is held until get(); none is called during construction.
   */
  private final Provider<AdStatusCommandFactory> adStatusCommandFactoryProvider;
  
  private final Provider<ConfigurationCommandFactory> configurationCommandFactoryProvider;
  
  private final Provider<AdTargetCommandFactory> adTargetCommandFactoryProvider;
  
  private final Provider<SdkCommandFactory> sdkCommandFactoryProvider;
  
  private final Provider<CacheCommandFactory> cacheCommandFactoryProvider;
  
  private final Provider<RemoteConfigManager> remoteConfigManagerProvider;
  
  private final Provider<SdkEventLog> sdkEventLogProvider;
  
  private final Provider<ReInitializeAdNetworkConfigurationCommand> reInitializeCommandProvider;
  
  /**
   * The asserts run only when JVM assertions are enabled; otherwise a null provider goes unnoticed
   * until get() calls it and throws NullPointerException.
   */
  public CommandFactory_Factory(Provider<AdStatusCommandFactory> adStatusCommandFactoryProvider, Provider<ConfigurationCommandFactory> configurationCommandFactoryProvider, Provider<AdTargetCommandFactory> adTargetCommandFactoryProvider, Provider<SdkCommandFactory> sdkCommandFactoryProvider, Provider<CacheCommandFactory> cacheCommandFactoryProvider, Provider<RemoteConfigManager> remoteConfigManagerProvider, Provider<SdkEventLog> sdkEventLogProvider, Provider<ReInitializeAdNetworkConfigurationCommand> reInitializeCommandProvider) {  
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
   * Each call constructs a new CommandFactory and calls get() on seven providers at that moment;
   * whether the returned dependencies are shared across calls depends on each provider.
   */
  @Override
  public CommandFactory get() {  
    // Argument order must match the CommandFactory constructor exactly; DoubleCheck.lazy creates a
    // new Lazy on every call, so each CommandFactory caches its own event log lookup.
    return new CommandFactory(adStatusCommandFactoryProvider.get(), configurationCommandFactoryProvider.get(), adTargetCommandFactoryProvider.get(), sdkCommandFactoryProvider.get(), cacheCommandFactoryProvider.get(), remoteConfigManagerProvider.get(), DoubleCheck.lazy(sdkEventLogProvider), reInitializeCommandProvider.get());        
    }
  
  /**
   * Static entry point taking the same eight providers in constructor order.
   */
  public static Factory<CommandFactory> create(Provider<AdStatusCommandFactory> adStatusCommandFactoryProvider, Provider<ConfigurationCommandFactory> configurationCommandFactoryProvider, Provider<AdTargetCommandFactory> adTargetCommandFactoryProvider, Provider<SdkCommandFactory> sdkCommandFactoryProvider, Provider<CacheCommandFactory> cacheCommandFactoryProvider, Provider<RemoteConfigManager> remoteConfigManagerProvider, Provider<SdkEventLog> sdkEventLogProvider, Provider<ReInitializeAdNetworkConfigurationCommand> reInitializeCommandProvider) {  
    return new CommandFactory_Factory(adStatusCommandFactoryProvider, configurationCommandFactoryProvider, adTargetCommandFactoryProvider, sdkCommandFactoryProvider, cacheCommandFactoryProvider, remoteConfigManagerProvider, sdkEventLogProvider, reInitializeCommandProvider);        
    }
}
