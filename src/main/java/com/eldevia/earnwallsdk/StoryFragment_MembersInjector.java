/*
 * Fills a StoryFragment's view-model factory and event logger service fields from the two
 * providers it holds. The component builds one injector with create and passes every StoryFragment
 * through injectMembers, which calls get() on each provider every time, so sharing across
 * fragments comes from the component's cached providers.
 */
package com.eldevia.earnwallsdk;

import android.arch.lifecycle.ViewModelProvider;

import com.eldevia.earnwallsdk.eventlogger.EventLoggerService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StoryFragment_MembersInjector implements MembersInjector<StoryFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<EventLoggerService> eventLoggerServiceProvider;

  public StoryFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<EventLoggerService> eventLoggerServiceProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.eventLoggerServiceProvider = eventLoggerServiceProvider;
  }

  public static MembersInjector<StoryFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<EventLoggerService> eventLoggerServiceProvider) {
    return new StoryFragment_MembersInjector(viewModelFactoryProvider, eventLoggerServiceProvider);
  }

  @Override
  public void injectMembers(StoryFragment instance) {
    // Null is rejected up front, before either provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.viewModelFactory = viewModelFactoryProvider.get();
    instance.eventLoggerService = eventLoggerServiceProvider.get();
  }
}
