/*
 * Injects a LeaderboardWebViewFragment's networkStatus field from a StatusUseCase provider and its
 * storage field from a Storage provider, calling get() on each once per injectMembers call.
 */
package com.eldevia.mobile.registered.presentation.leaderboard;

import com.eldevia.mobile.common.data.Storage;
import com.eldevia.mobile.registered.business.StatusUseCase;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LeaderboardWebViewFragment_MembersInjector implements MembersInjector<LeaderboardWebViewFragment> {
  /**
   * Supplies the fragment's networkStatus field, whose name does not match the StatusUseCase type
   * this provider yields.
   */
  private final Provider<StatusUseCase> networkStatusProvider;

  private final Provider<Storage> storageProvider;

  public LeaderboardWebViewFragment_MembersInjector(
      Provider<StatusUseCase> networkStatusProvider,
      Provider<Storage> storageProvider) {
    this.networkStatusProvider = networkStatusProvider;
    this.storageProvider = storageProvider;
  }

  public static MembersInjector<LeaderboardWebViewFragment> create(
      Provider<StatusUseCase> networkStatusProvider,
      Provider<Storage> storageProvider) {
    return new LeaderboardWebViewFragment_MembersInjector(
        networkStatusProvider,
        storageProvider);
  }

  @Override
  public void injectMembers(LeaderboardWebViewFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // networkStatus is set before storage, so a throw from the first get() leaves storage
    // unassigned.
    instance.networkStatus = networkStatusProvider.get();
    instance.storage = storageProvider.get();
  }
}
