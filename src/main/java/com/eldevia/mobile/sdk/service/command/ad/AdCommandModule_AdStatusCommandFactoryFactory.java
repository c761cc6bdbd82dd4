/*
 * Dagger factory that produces AdStatusCommandFactory by calling
 * AdCommandModule.adStatusCommandFactory with values from three providers. The constructor or
 * create stores the module and providers once. Each get() then asks every provider for a value and
 * delegates to the module, so any caching comes from the component's scoping, not from this class.
 */
package com.eldevia.mobile.sdk.service.command.ad;

import com.eldevia.mobile.sdk.data.domain.AdStatusEntity;
import com.eldevia.mobile.sdk.data.events.SdkEventLog;
import com.eldevia.mobile.sdk.data.repository.EntityRepository;
import com.eldevia.mobile.sdk.service.adapter.AdStatusEntityAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AdCommandModule_AdStatusCommandFactoryFactory implements Factory<AdStatusCommandFactory> {
  private final AdCommandModule module;
  private final Provider<EntityRepository<AdStatusEntity>> repositoryProvider;
  private final Provider<SdkEventLog> eventLogProvider;
  private final Provider<AdStatusEntityAdapter> adapterProvider;

  public AdCommandModule_AdStatusCommandFactoryFactory(AdCommandModule module, Provider<EntityRepository<AdStatusEntity>> repositoryProvider, Provider<SdkEventLog> eventLogProvider, Provider<AdStatusEntityAdapter> adapterProvider) {  
    // These null checks run only when the JVM has assertions enabled; otherwise a null provider is
    // stored and only fails as a NullPointerException inside get().
    assert module != null;
    this.module = module;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
    assert eventLogProvider != null;
    this.eventLogProvider = eventLogProvider;
    assert adapterProvider != null;
    this.adapterProvider = adapterProvider;
  }

  @Override 
  public AdStatusCommandFactory get() {  
    // A null result from the module method is rejected here with a NullPointerException carrying
    // this message, so it never reaches an injection site.
    return Preconditions.checkNotNull(
        module.adStatusCommandFactory(repositoryProvider.get(), eventLogProvider.get(), adapterProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AdStatusCommandFactory> create(AdCommandModule module, Provider<EntityRepository<AdStatusEntity>> repositoryProvider, Provider<SdkEventLog> eventLogProvider, Provider<AdStatusEntityAdapter> adapterProvider) {  
    return new AdCommandModule_AdStatusCommandFactoryFactory(module, repositoryProvider, eventLogProvider, adapterProvider);
  }
}
