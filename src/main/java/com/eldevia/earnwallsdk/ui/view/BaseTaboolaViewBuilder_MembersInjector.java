/*
 * Injects an action dispatcher, an attribution opener and an event logger service into a base view
 * builder. create() bundles the three providers, and injectMembers must then run on each builder
 * before it uses any of those fields.
 */
package com.eldevia.earnwallsdk.ui.view;

import com.eldevia.earnwallsdk.action.ActionDispatcher;
import com.eldevia.earnwallsdk.eventlogger.EventLoggerService;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Stores only providers, so each injection reads current values rather than capturing them at
 * construction.
 */
public final class BaseTaboolaViewBuilder_MembersInjector
    implements MembersInjector<BaseTaboolaViewBuilder> {
  private final Provider<ActionDispatcher> actionDispatcherProvider;

  private final Provider<TaboolaAttributionOpener> taboolaAttributionOpenerProvider;

  private final Provider<EventLoggerService> eventLoggerServiceProvider;

  public BaseTaboolaViewBuilder_MembersInjector(
      Provider<ActionDispatcher> actionDispatcherProvider,
      Provider<TaboolaAttributionOpener> taboolaAttributionOpenerProvider,
      Provider<EventLoggerService> eventLoggerServiceProvider) {
    this.actionDispatcherProvider = actionDispatcherProvider;
    this.taboolaAttributionOpenerProvider = taboolaAttributionOpenerProvider;
    this.eventLoggerServiceProvider = eventLoggerServiceProvider;
  }

  public static MembersInjector<BaseTaboolaViewBuilder> create(
      Provider<ActionDispatcher> actionDispatcherProvider,
      Provider<TaboolaAttributionOpener> taboolaAttributionOpenerProvider,
      Provider<EventLoggerService> eventLoggerServiceProvider) {
    return new BaseTaboolaViewBuilder_MembersInjector(
        actionDispatcherProvider, taboolaAttributionOpenerProvider, eventLoggerServiceProvider);
  }

  @Override
  public void injectMembers(BaseTaboolaViewBuilder instance) {
    // A null builder throws NullPointerException before any provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are set in this order. If a later provider throws, the fields assigned before it keep
    // their new values and the rest keep their old ones.
    instance.actionDispatcher = actionDispatcherProvider.get();
    instance.taboolaAttributionOpener = taboolaAttributionOpenerProvider.get();
    instance.eventLoggerService = eventLoggerServiceProvider.get();
  }
}
