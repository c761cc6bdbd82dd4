/*
 * Builds EarnWallViewModel instances for Dagger. On each get() call it takes a DemandPartners and
 * an EarnWallRepository from their providers and passes them to the constructor. It then runs the
 * members injector on the new object, so field and method injection happen after construction.
 * Every get() makes a fresh view model and asks the providers again. create() is a static way to
 * build the factory from the same three inputs.
 */
package com.eldevia.earnwallsdk.viewmodel;

import com.eldevia.earnwallsdk.demandpartner.DemandPartners;
import com.eldevia.earnwallsdk.repository.earnWall.EarnWallRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class EarnWallViewModel_Factory implements Factory<EarnWallViewModel> {
  private final MembersInjector<EarnWallViewModel> earnWallViewModelMembersInjector;

  private final Provider<DemandPartners> partnersProvider;

  private final Provider<EarnWallRepository> earnWallRepositoryProvider;

  public EarnWallViewModel_Factory(
      MembersInjector<EarnWallViewModel> earnWallViewModelMembersInjector,
      Provider<DemandPartners> partnersProvider,
      Provider<EarnWallRepository> earnWallRepositoryProvider) {
    this.earnWallViewModelMembersInjector = earnWallViewModelMembersInjector;
    this.partnersProvider = partnersProvider;
    this.earnWallRepositoryProvider = earnWallRepositoryProvider;
  }

  @Override
  public EarnWallViewModel get() {
    // The constructor arguments are resolved first, and MembersInjectors.injectMembers then
    // injects members into that instance and returns it.
    return MembersInjectors.injectMembers(
        earnWallViewModelMembersInjector,
        new EarnWallViewModel(partnersProvider.get(), earnWallRepositoryProvider.get()));
  }

  public static Factory<EarnWallViewModel> create(
      MembersInjector<EarnWallViewModel> earnWallViewModelMembersInjector,
      Provider<DemandPartners> partnersProvider,
      Provider<EarnWallRepository> earnWallRepositoryProvider) {
    return new EarnWallViewModel_Factory(
        earnWallViewModelMembersInjector, partnersProvider, earnWallRepositoryProvider);
  }
}
