/*
 * Fills a VideoActivity's view-model factory and event logger service fields from two stored
 * providers. The component creates this injector once and runs each activity through
 * injectMembers, which asks both providers on every call; the component passes the same cached
 * providers it gives the fragments.
 */
package com.eldevia.earnwallsdk;

import android.arch.lifecycle.ViewModelProvider;

import com.eldevia.earnwallsdk.eventlogger.EventLoggerService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VideoActivity_MembersInjector implements MembersInjector<VideoActivity> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<EventLoggerService> eventLoggerServiceProvider;

  public VideoActivity_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<EventLoggerService> eventLoggerServiceProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.eventLoggerServiceProvider = eventLoggerServiceProvider;
  }

  public static MembersInjector<VideoActivity> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<EventLoggerService> eventLoggerServiceProvider) {
    return new VideoActivity_MembersInjector(viewModelFactoryProvider, eventLoggerServiceProvider);
  }

  @Override
  public void injectMembers(VideoActivity instance) {
    // A null activity fails here, before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.viewModelFactory = viewModelFactoryProvider.get();
    instance.eventLoggerService = eventLoggerServiceProvider.get();
  }
}
