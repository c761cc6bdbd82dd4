/*
 * Sets the networkStatus and rewardCyclesUseCase fields of an existing CreditSummaryFragment from
 * two Providers. The providers are resolved only when injectMembers is called, and again on every
 * later call, so unscoped bindings give new instances each time.
 */
package com.eldevia.mobile.registered.presentation;

import com.eldevia.mobile.registered.business.RewardCyclesUseCase;
import com.eldevia.mobile.registered.business.StatusUseCase;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CreditSummaryFragment_MembersInjector
    implements MembersInjector<CreditSummaryFragment> {
  private final Provider<StatusUseCase> networkStatusProvider;

  private final Provider<RewardCyclesUseCase> rewardCyclesUseCaseProvider;

  public CreditSummaryFragment_MembersInjector(
      Provider<StatusUseCase> networkStatusProvider,
      Provider<RewardCyclesUseCase> rewardCyclesUseCaseProvider) {
    this.networkStatusProvider = networkStatusProvider;
    this.rewardCyclesUseCaseProvider = rewardCyclesUseCaseProvider;
  }

  public static MembersInjector<CreditSummaryFragment> create(
      Provider<StatusUseCase> networkStatusProvider,
      Provider<RewardCyclesUseCase> rewardCyclesUseCaseProvider) {
    return new CreditSummaryFragment_MembersInjector(
        networkStatusProvider, rewardCyclesUseCaseProvider);
  }

  @Override
  public void injectMembers(CreditSummaryFragment instance) {
    // Null is rejected up front with a NullPointerException, before any provider is asked for a
    // value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // networkStatus is resolved and assigned before rewardCyclesUseCase, so a failure in the first
    // provider leaves the second field as it was.
    instance.networkStatus = networkStatusProvider.get();
    instance.rewardCyclesUseCase = rewardCyclesUseCaseProvider.get();
  }
}
