/*
 * Wires an earn wall view builder with an action dispatcher, an attribution opener and an event
 * logger service. Each of the three fields comes from its own provider, and create() bundles those
 * providers. injectMembers must run on each builder before the builder reads the fields.
 */
package com.eldevia.earnwallsdk.ui.view;

import com.eldevia.earnwallsdk.action.ActionDispatcher;
import com.eldevia.earnwallsdk.eventlogger.EventLoggerService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TaboolaEarnWallViewBuilder_MembersInjector
    implements MembersInjector<TaboolaEarnWallViewBuilder> {
  /**
   * Each provider is read once per injectMembers call, never at construction.
   */
  private final Provider<ActionDispatcher> actionDispatcherProvider;

  private final Provider<TaboolaAttributionOpener> taboolaAttributionOpenerProvider;

  private final Provider<EventLoggerService> eventLoggerServiceProvider;

  public TaboolaEarnWallViewBuilder_MembersInjector(
      Provider<ActionDispatcher> actionDispatcherProvider,
      Provider<TaboolaAttributionOpener> taboolaAttributionOpenerProvider,
      Provider<EventLoggerService> eventLoggerServiceProvider) {
    this.actionDispatcherProvider = actionDispatcherProvider;
    this.taboolaAttributionOpenerProvider = taboolaAttributionOpenerProvider;
    this.eventLoggerServiceProvider = eventLoggerServiceProvider;
  }

  public static MembersInjector<TaboolaEarnWallViewBuilder> create(
      Provider<ActionDispatcher> actionDispatcherProvider,
      Provider<TaboolaAttributionOpener> taboolaAttributionOpenerProvider,
      Provider<EventLoggerService> eventLoggerServiceProvider) {
    return new TaboolaEarnWallViewBuilder_MembersInjector(
        actionDispatcherProvider, taboolaAttributionOpenerProvider, eventLoggerServiceProvider);
  }

  @Override
  public void injectMembers(TaboolaEarnWallViewBuilder instance) {
    // A null builder is rejected with NullPointerException before any provider is queried.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Assignment runs dispatcher, then opener, then logger. An exception from one provider leaves
    // the earlier fields already replaced and the later ones unchanged.
    instance.actionDispatcher = actionDispatcherProvider.get();
    instance.taboolaAttributionOpener = taboolaAttributionOpenerProvider.get();
    instance.eventLoggerService = eventLoggerServiceProvider.get();
  }
}
