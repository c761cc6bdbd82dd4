/*
 * Produces transaction center view models in two stages. It first constructs one with a repository
 * taken from its provider, then passes that object through a members injector so any field
 * injection happens after the constructor. get() repeats both steps on every call, and create()
 * pairs the injector with the repository provider.
 */
package com.eldevia.earnwallsdk.transactioncenter;

import com.eldevia.earnwallsdk.repository.earnWall.EarnWallRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class TransactionCenterViewModel_Factory implements Factory<TransactionCenterViewModel> {
  private final MembersInjector<TransactionCenterViewModel> transactionCenterViewModelMembersInjector;

  private final Provider<EarnWallRepository> earnWallRepositoryProvider;

  public TransactionCenterViewModel_Factory(
      MembersInjector<TransactionCenterViewModel> transactionCenterViewModelMembersInjector,
      Provider<EarnWallRepository> earnWallRepositoryProvider) {
    this.transactionCenterViewModelMembersInjector = transactionCenterViewModelMembersInjector;
    this.earnWallRepositoryProvider = earnWallRepositoryProvider;
  }

  @Override
  public TransactionCenterViewModel get() {
    // The object is built before injection, so its constructor cannot rely on injected fields;
    // MembersInjectors.injectMembers hands back the same instance once its fields are set.
    return MembersInjectors.injectMembers(
        transactionCenterViewModelMembersInjector,
        new TransactionCenterViewModel(earnWallRepositoryProvider.get()));
  }

  public static Factory<TransactionCenterViewModel> create(
      MembersInjector<TransactionCenterViewModel> transactionCenterViewModelMembersInjector,
      Provider<EarnWallRepository> earnWallRepositoryProvider) {
    return new TransactionCenterViewModel_Factory(
        transactionCenterViewModelMembersInjector, earnWallRepositoryProvider);
  }
}
