/*
 * Sets the action dispatcher field on a default earn wall view builder from a single provider.
 * create() wraps that provider, and injectMembers must run on a non-null builder before it
 * dispatches actions.
 */
package com.eldevia.earnwallsdk.ui.view;

import com.eldevia.earnwallsdk.action.ActionDispatcher;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DefaultEarnWallViewBuilder_MembersInjector
    implements MembersInjector<DefaultEarnWallViewBuilder> {
  private final Provider<ActionDispatcher> actionDispatcherProvider;

  public DefaultEarnWallViewBuilder_MembersInjector(
      Provider<ActionDispatcher> actionDispatcherProvider) {
    this.actionDispatcherProvider = actionDispatcherProvider;
  }

  public static MembersInjector<DefaultEarnWallViewBuilder> create(
      Provider<ActionDispatcher> actionDispatcherProvider) {
    return new DefaultEarnWallViewBuilder_MembersInjector(actionDispatcherProvider);
  }

  @Override
  public void injectMembers(DefaultEarnWallViewBuilder instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is read on each injection, so injecting the same builder again can swap in a
    // different dispatcher.
    instance.actionDispatcher = actionDispatcherProvider.get();
  }
}
