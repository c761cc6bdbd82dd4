/*
 * Gives an already created CreditSummaryWebViewFragment its StatusUseCase and Storage by writing
 * them into its fields. Both come from Providers that are resolved only inside injectMembers, on
 * each call.
 */
package com.eldevia.mobile.registered.presentation;

import com.eldevia.mobile.common.data.Storage;
import com.eldevia.mobile.registered.business.StatusUseCase;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CreditSummaryWebViewFragment_MembersInjector
    implements MembersInjector<CreditSummaryWebViewFragment> {
  private final Provider<StatusUseCase> networkStatusProvider;

  private final Provider<Storage> storageProvider;

  public CreditSummaryWebViewFragment_MembersInjector(
      Provider<StatusUseCase> networkStatusProvider, Provider<Storage> storageProvider) {
    this.networkStatusProvider = networkStatusProvider;
    this.storageProvider = storageProvider;
  }

  public static MembersInjector<CreditSummaryWebViewFragment> create(
      Provider<StatusUseCase> networkStatusProvider, Provider<Storage> storageProvider) {
    return new CreditSummaryWebViewFragment_MembersInjector(networkStatusProvider, storageProvider);
  }

  @Override
  public void injectMembers(CreditSummaryWebViewFragment instance) {
    if (instance == null) {
      // Fails fast on a null fragment, before either provider is queried.
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Status is injected before storage, so if its provider throws, the storage field keeps its
    // previous value.
    instance.networkStatus = networkStatusProvider.get();
    instance.storage = storageProvider.get();
  }
}
