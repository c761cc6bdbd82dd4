/*
 * Fills the view-model factory and event logger service fields of a transaction center activity
 * from two providers. injectMembers has to run on an existing activity before either field is
 * read, and create() pairs the two providers for the graph.
 */
package com.eldevia.earnwallsdk.transactioncenter;

import android.arch.lifecycle.ViewModelProvider;

import com.eldevia.earnwallsdk.eventlogger.EventLoggerService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TransactionCenterActivity_MembersInjector
    implements MembersInjector<TransactionCenterActivity> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<EventLoggerService> eventLoggerServiceProvider;

  public TransactionCenterActivity_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<EventLoggerService> eventLoggerServiceProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.eventLoggerServiceProvider = eventLoggerServiceProvider;
  }

  public static MembersInjector<TransactionCenterActivity> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<EventLoggerService> eventLoggerServiceProvider) {
    return new TransactionCenterActivity_MembersInjector(
        viewModelFactoryProvider, eventLoggerServiceProvider);
  }

  @Override
  public void injectMembers(TransactionCenterActivity instance) {
    // A null target fails fast with NullPointerException instead of quietly skipping injection.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each provider is queried once per call, in this order, so injecting the same activity twice
    // replaces both fields with whatever the providers return at that time.
    instance.viewModelFactory = viewModelFactoryProvider.get();
    instance.eventLoggerService = eventLoggerServiceProvider.get();
  }
}
