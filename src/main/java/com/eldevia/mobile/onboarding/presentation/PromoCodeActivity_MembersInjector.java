/*
 * Fills an existing PromoCodeActivity with a Flow, a PromoCodeUseCase and a StatusUseCase, each
 * pulled from its provider when injectMembers runs. The providers are held from construction, and
 * every call replaces all three field values.
 */
package com.eldevia.mobile.onboarding.presentation;

import com.eldevia.mobile.common.business.Flow;
import com.eldevia.mobile.onboarding.business.PromoCodeUseCase;
import com.eldevia.mobile.registered.business.StatusUseCase;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PromoCodeActivity_MembersInjector
    implements MembersInjector<PromoCodeActivity> {
  private final Provider<Flow> flowProvider;

  private final Provider<PromoCodeUseCase> promoCodeUseCaseProvider;

  /**
   * The field is named networkStatusProvider but typed StatusUseCase. Its value goes into the
   * activity's networkStatus field.
   */
  private final Provider<StatusUseCase> networkStatusProvider;

  public PromoCodeActivity_MembersInjector(
      Provider<Flow> flowProvider,
      Provider<PromoCodeUseCase> promoCodeUseCaseProvider,
      Provider<StatusUseCase> networkStatusProvider) {
    this.flowProvider = flowProvider;
    this.promoCodeUseCaseProvider = promoCodeUseCaseProvider;
    this.networkStatusProvider = networkStatusProvider;
  }

  public static MembersInjector<PromoCodeActivity> create(
      Provider<Flow> flowProvider,
      Provider<PromoCodeUseCase> promoCodeUseCaseProvider,
      Provider<StatusUseCase> networkStatusProvider) {
    return new PromoCodeActivity_MembersInjector(
        flowProvider, promoCodeUseCaseProvider, networkStatusProvider);
  }

  @Override
  public void injectMembers(PromoCodeActivity instance) {
    // A null target throws NullPointerException before any provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are assigned in the order flow, promoCodeUseCase, networkStatus. An exception midway
    // leaves the fields after it as they were.
    instance.flow = flowProvider.get();
    instance.promoCodeUseCase = promoCodeUseCaseProvider.get();
    instance.networkStatus = networkStatusProvider.get();
  }
}
