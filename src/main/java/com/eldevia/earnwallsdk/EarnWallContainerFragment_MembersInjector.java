/*
 * Fills the three injectable fields of an EarnWallContainerFragment (view-model factory, event
 * logger service and demand partners) from providers passed in at construction. The component
 * calls create once during setup, stores the injector and reuses it for each inject call.
 * injectMembers asks every provider again on each call, so whether two fragments share an object
 * depends on that provider, for example a DoubleCheck wrapper in the component.
 */
package com.eldevia.earnwallsdk;

import android.arch.lifecycle.ViewModelProvider;

import com.eldevia.earnwallsdk.demandpartner.DemandPartners;
import com.eldevia.earnwallsdk.eventlogger.EventLoggerService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EarnWallContainerFragment_MembersInjector implements MembersInjector<EarnWallContainerFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<EventLoggerService> eventLoggerServiceProvider;

  private final Provider<DemandPartners> demandPartnersProvider;

  public EarnWallContainerFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<EventLoggerService> eventLoggerServiceProvider,
      Provider<DemandPartners> demandPartnersProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.eventLoggerServiceProvider = eventLoggerServiceProvider;
    this.demandPartnersProvider = demandPartnersProvider;
  }

  /**
   * Static entry point the component uses; it does the same as calling the public constructor.
   */
  public static MembersInjector<EarnWallContainerFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<EventLoggerService> eventLoggerServiceProvider,
      Provider<DemandPartners> demandPartnersProvider) {
    return new EarnWallContainerFragment_MembersInjector(
        viewModelFactoryProvider, eventLoggerServiceProvider, demandPartnersProvider);
  }

  @Override
  public void injectMembers(EarnWallContainerFragment instance) {
    // A null target is rejected before any provider is asked, so no dependency gets built for
    // nothing.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are set in this order; if a provider throws, the fields after it stay unset on the
    // fragment.
    instance.viewModelFactory = viewModelFactoryProvider.get();
    instance.eventLoggerService = eventLoggerServiceProvider.get();
    instance.demandPartners = demandPartnersProvider.get();
  }
}
