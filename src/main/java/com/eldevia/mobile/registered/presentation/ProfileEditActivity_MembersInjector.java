/*
 * Wires the profile edit screen from three providers, calling get() on each one per injectMembers
 * call and writing the result into the activity's lateinit properties. Until that call, reading
 * those properties throws.
 */
package com.eldevia.mobile.registered.presentation;

import com.eldevia.mobile.common.business.Flow;
import com.eldevia.mobile.registered.business.ProfileEditUseCase;
import com.eldevia.mobile.registered.business.UpdateUserApiUseCase;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the edit use case, the save use case and the flow on an existing activity.
 */
public final class ProfileEditActivity_MembersInjector implements MembersInjector<ProfileEditActivity> {
  /**
   * Providers put off resolution until injection time.
   */
  private final Provider<ProfileEditUseCase> useCaseProvider;

  private final Provider<UpdateUserApiUseCase> apiSaveUseCaseProvider;

  private final Provider<Flow> flowProvider;

  public ProfileEditActivity_MembersInjector(
      Provider<ProfileEditUseCase> useCaseProvider,
      Provider<UpdateUserApiUseCase> apiSaveUseCaseProvider,
      Provider<Flow> flowProvider) {
    this.useCaseProvider = useCaseProvider;
    this.apiSaveUseCaseProvider = apiSaveUseCaseProvider;
    this.flowProvider = flowProvider;
  }

  /**
   * Returns a new injector over the given providers on every call.
   */
  public static MembersInjector<ProfileEditActivity> create(
      Provider<ProfileEditUseCase> useCaseProvider,
      Provider<UpdateUserApiUseCase> apiSaveUseCaseProvider,
      Provider<Flow> flowProvider) {
    return new ProfileEditActivity_MembersInjector(
        useCaseProvider,
        apiSaveUseCaseProvider,
        flowProvider);
  }

  @Override
  public void injectMembers(ProfileEditActivity instance) {
    // A null activity throws before anything is resolved.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Assigned in declaration order; a get() that throws leaves the later properties unset.
    instance.useCase = useCaseProvider.get();
    instance.apiSaveUseCase = apiSaveUseCaseProvider.get();
    instance.flow = flowProvider.get();
  }
}
