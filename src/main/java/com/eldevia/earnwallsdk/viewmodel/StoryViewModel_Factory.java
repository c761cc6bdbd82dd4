/*
 * Dagger factory for StoryViewModel: each get() call takes an EarnWallRepository from its
 * provider, constructs a new view model with it and hands that instance to the members injector
 * before returning it. create() builds the factory from the injector and the provider.
 */
package com.eldevia.earnwallsdk.viewmodel;

import com.eldevia.earnwallsdk.repository.earnWall.EarnWallRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class StoryViewModel_Factory implements Factory<StoryViewModel> {
  private final MembersInjector<StoryViewModel> storyViewModelMembersInjector;

  private final Provider<EarnWallRepository> earnWallRepositoryProvider;

  public StoryViewModel_Factory(
      MembersInjector<StoryViewModel> storyViewModelMembersInjector,
      Provider<EarnWallRepository> earnWallRepositoryProvider) {
    this.storyViewModelMembersInjector = storyViewModelMembersInjector;
    this.earnWallRepositoryProvider = earnWallRepositoryProvider;
  }

  @Override
  public StoryViewModel get() {
    // Members are injected only after the constructor has run, so injected fields are not yet set
    // while the constructor executes.
    return MembersInjectors.injectMembers(
        storyViewModelMembersInjector, new StoryViewModel(earnWallRepositoryProvider.get()));
  }

  public static Factory<StoryViewModel> create(
      MembersInjector<StoryViewModel> storyViewModelMembersInjector,
      Provider<EarnWallRepository> earnWallRepositoryProvider) {
    return new StoryViewModel_Factory(storyViewModelMembersInjector, earnWallRepositoryProvider);
  }
}
