/*
 * Dagger factory for the NetworkInformationEventCreator binding: each get() resolves a Context and
 * a BackgroundStatusRetriever and passes them to
 * EventModule.provideNetworkInformationEventCreator, which builds a new creator from them. A null
 * result becomes a NullPointerException with a fixed message. This class holds no instance, so the
 * singleton scope declared on the module method is not enforced here.
 */
package com.eldevia.mobile.sdk.events;

import android.content.Context;

import com.eldevia.mobile.sdk.events.device.NetworkInformationEventCreator;
import com.eldevia.mobile.sdk.service.BackgroundStatusRetriever;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EventModule_ProvideNetworkInformationEventCreatorFactory
    implements Factory<NetworkInformationEventCreator> {
  private final EventModule module;

  private final Provider<Context> contextProvider;

  private final Provider<BackgroundStatusRetriever> backgroundStatusRetrieverProvider;

  public EventModule_ProvideNetworkInformationEventCreatorFactory(
      EventModule module,
      Provider<Context> contextProvider,
      Provider<BackgroundStatusRetriever> backgroundStatusRetrieverProvider) {  
    // The asserts are checked only when Java assertions are enabled; otherwise null Providers are
    // stored and fail at get().
    assert module != null;
    this.module = module;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert backgroundStatusRetrieverProvider != null;
    this.backgroundStatusRetrieverProvider = backgroundStatusRetrieverProvider;
  }

  @Override
  public NetworkInformationEventCreator get() {  
    return Preconditions.checkNotNull(
        module.provideNetworkInformationEventCreator(
            contextProvider.get(), backgroundStatusRetrieverProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static shorthand for the constructor.
   */
  public static Factory<NetworkInformationEventCreator> create(
      EventModule module,
      Provider<Context> contextProvider,
      Provider<BackgroundStatusRetriever> backgroundStatusRetrieverProvider) {  
    return new EventModule_ProvideNetworkInformationEventCreatorFactory(
        module, contextProvider, backgroundStatusRetrieverProvider);
  }
}
