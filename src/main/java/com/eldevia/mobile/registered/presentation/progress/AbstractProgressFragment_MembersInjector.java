/*
 * Injects an AbstractProgressFragment's networkStatus and progressUseCase fields from two
 * providers held since construction; injectMembers rejects a null target, then calls each
 * provider's get() once and assigns the results.
 */
package com.eldevia.mobile.registered.presentation.progress;

import com.eldevia.mobile.registered.business.ProgressUseCase;
import com.eldevia.mobile.registered.business.StatusUseCase;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AbstractProgressFragment_MembersInjector implements MembersInjector<AbstractProgressFragment> {
  private final Provider<StatusUseCase> networkStatusProvider;

  private final Provider<ProgressUseCase> progressUseCaseProvider;

  public AbstractProgressFragment_MembersInjector(
      Provider<StatusUseCase> networkStatusProvider,
      Provider<ProgressUseCase> progressUseCaseProvider) {
    this.networkStatusProvider = networkStatusProvider;
    this.progressUseCaseProvider = progressUseCaseProvider;
  }

  /**
   * Static factory that wraps the two providers in a new injector, in the same order as the
   * constructor takes them.
   */
  public static MembersInjector<AbstractProgressFragment> create(
      Provider<StatusUseCase> networkStatusProvider,
      Provider<ProgressUseCase> progressUseCaseProvider) {
    return new AbstractProgressFragment_MembersInjector(
        networkStatusProvider,
        progressUseCaseProvider);
  }

  @Override
  public void injectMembers(AbstractProgressFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call requests fresh values from both providers, so injecting the same fragment again
    // overwrites both fields.
    instance.networkStatus = networkStatusProvider.get();
    instance.progressUseCase = progressUseCaseProvider.get();
  }
}
