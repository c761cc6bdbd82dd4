/*
 * Populates the networkStatus and storage fields of an existing ExternalDeepLinkWebViewFragment.
 * The two Providers are held unresolved until injectMembers runs and are queried afresh each time
 * it is called.
 */
package com.eldevia.mobile.registered.presentation;

import com.eldevia.mobile.common.data.Storage;
import com.eldevia.mobile.registered.business.StatusUseCase;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ExternalDeepLinkWebViewFragment_MembersInjector
    implements MembersInjector<ExternalDeepLinkWebViewFragment> {
  private final Provider<StatusUseCase> networkStatusProvider;

  private final Provider<Storage> storageProvider;

  public ExternalDeepLinkWebViewFragment_MembersInjector(
      Provider<StatusUseCase> networkStatusProvider, Provider<Storage> storageProvider) {
    this.networkStatusProvider = networkStatusProvider;
    this.storageProvider = storageProvider;
  }

  public static MembersInjector<ExternalDeepLinkWebViewFragment> create(
      Provider<StatusUseCase> networkStatusProvider, Provider<Storage> storageProvider) {
    return new ExternalDeepLinkWebViewFragment_MembersInjector(
        networkStatusProvider, storageProvider);
  }

  @Override
  public void injectMembers(ExternalDeepLinkWebViewFragment instance) {
    // A null target raises a NullPointerException before any dependency is fetched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are written one after another, so an exception from networkStatusProvider leaves
    // storage untouched, and calling again overwrites both.
    instance.networkStatus = networkStatusProvider.get();
    instance.storage = storageProvider.get();
  }
}
