/*
 * Dagger MembersInjector for UserIdUseCase. It is built with providers for the user id service and
 * the analytics storage. When injectMembers runs, it writes one value from each provider into the
 * matching field of an existing instance. The fields are assigned directly, so they must stay
 * accessible from this package.
 */
package com.eldevia.mobile.common.business;

import com.eldevia.mobile.common.data.AnalyticsStorage;
import com.eldevia.mobile.common.data.IUserIdService;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the user id service and analytics storage of an existing UserIdUseCase.
 */
public final class UserIdUseCase_MembersInjector implements MembersInjector<UserIdUseCase> {
  private final Provider<IUserIdService> userIdServiceProvider;

  private final Provider<AnalyticsStorage> analyticsStorageProvider;

  public UserIdUseCase_MembersInjector(
      Provider<IUserIdService> userIdServiceProvider,
      Provider<AnalyticsStorage> analyticsStorageProvider) {
    this.userIdServiceProvider = userIdServiceProvider;
    this.analyticsStorageProvider = analyticsStorageProvider;
  }

  /**
   * Static shortcut for the constructor.
   */
  public static MembersInjector<UserIdUseCase> create(
      Provider<IUserIdService> userIdServiceProvider,
      Provider<AnalyticsStorage> analyticsStorageProvider) {
    return new UserIdUseCase_MembersInjector(userIdServiceProvider, analyticsStorageProvider);
  }

  @Override
  public void injectMembers(UserIdUseCase instance) {
    // Null is refused before either provider is read.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The service is written before the storage. If the storage provider fails, only the service
    // is set.
    instance.userIdService = userIdServiceProvider.get();
    instance.analyticsStorage = analyticsStorageProvider.get();
  }
}
