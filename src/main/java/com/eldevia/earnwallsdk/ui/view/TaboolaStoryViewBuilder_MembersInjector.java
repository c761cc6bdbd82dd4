/*
 * Fills a story view builder's action dispatcher, attribution opener and event logger service
 * fields from three separate providers. create() collects the providers, and injectMembers must be
 * called on each builder before it relies on those fields.
 */
package com.eldevia.earnwallsdk.ui.view;

import com.eldevia.earnwallsdk.action.ActionDispatcher;
import com.eldevia.earnwallsdk.eventlogger.EventLoggerService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TaboolaStoryViewBuilder_MembersInjector
    implements MembersInjector<TaboolaStoryViewBuilder> {
  /**
   * Only providers are held, so each injection fetches the values current at that moment.
   */
  private final Provider<ActionDispatcher> actionDispatcherProvider;

  private final Provider<TaboolaAttributionOpener> taboolaAttributionOpenerProvider;

  private final Provider<EventLoggerService> eventLoggerServiceProvider;

  public TaboolaStoryViewBuilder_MembersInjector(
      Provider<ActionDispatcher> actionDispatcherProvider,
      Provider<TaboolaAttributionOpener> taboolaAttributionOpenerProvider,
      Provider<EventLoggerService> eventLoggerServiceProvider) {
    this.actionDispatcherProvider = actionDispatcherProvider;
    this.taboolaAttributionOpenerProvider = taboolaAttributionOpenerProvider;
    this.eventLoggerServiceProvider = eventLoggerServiceProvider;
  }

  public static MembersInjector<TaboolaStoryViewBuilder> create(
      Provider<ActionDispatcher> actionDispatcherProvider,
      Provider<TaboolaAttributionOpener> taboolaAttributionOpenerProvider,
      Provider<EventLoggerService> eventLoggerServiceProvider) {
    return new TaboolaStoryViewBuilder_MembersInjector(
        actionDispatcherProvider, taboolaAttributionOpenerProvider, eventLoggerServiceProvider);
  }

  @Override
  public void injectMembers(TaboolaStoryViewBuilder instance) {
    // Injection into a null reference throws NullPointerException at once, with no field touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are filled dispatcher first, then opener, then logger. If a provider throws partway,
    // the fields before it are already set and the later ones keep their previous values.
    instance.actionDispatcher = actionDispatcherProvider.get();
    instance.taboolaAttributionOpener = taboolaAttributionOpenerProvider.get();
    instance.eventLoggerService = eventLoggerServiceProvider.get();
  }
}
