/*
 * Injects a StatusUseCase and a RewardCyclesUseCase into the fields of an already created
 * BoostHistoryFragment. Both Providers stay unresolved until injectMembers runs and are queried
 * again on each call.
 */
package com.eldevia.mobile.registered.presentation;

import com.eldevia.mobile.registered.business.RewardCyclesUseCase;
import com.eldevia.mobile.registered.business.StatusUseCase;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BoostHistoryFragment_MembersInjector
    implements MembersInjector<BoostHistoryFragment> {
  private final Provider<StatusUseCase> networkStatusProvider;

  private final Provider<RewardCyclesUseCase> rewardCyclesUseCaseProvider;

  public BoostHistoryFragment_MembersInjector(
      Provider<StatusUseCase> networkStatusProvider,
      Provider<RewardCyclesUseCase> rewardCyclesUseCaseProvider) {
    this.networkStatusProvider = networkStatusProvider;
    this.rewardCyclesUseCaseProvider = rewardCyclesUseCaseProvider;
  }

  public static MembersInjector<BoostHistoryFragment> create(
      Provider<StatusUseCase> networkStatusProvider,
      Provider<RewardCyclesUseCase> rewardCyclesUseCaseProvider) {
    return new BoostHistoryFragment_MembersInjector(
        networkStatusProvider, rewardCyclesUseCaseProvider);
  }

  @Override
  public void injectMembers(BoostHistoryFragment instance) {
    // A null fragment is rejected with a NullPointerException before either provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The status field is set first, so if its provider throws, rewardCyclesUseCase is left with
    // its earlier value.
    instance.networkStatus = networkStatusProvider.get();
    instance.rewardCyclesUseCase = rewardCyclesUseCaseProvider.get();
  }
}
