/*
 * Dagger factory for the EventBus binding: each get() calls EventModule.provideDefaultEventBus
 * afresh and throws NullPointerException with a fixed message if that returns null; the factory
 * itself caches nothing.
 */
package com.eldevia.mobile.sdk.events;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import org.greenrobot.eventbus.EventBus;

public final class EventModule_ProvideDefaultEventBusFactory
    implements Factory<EventBus> {
  private final EventModule module;

  public EventModule_ProvideDefaultEventBusFactory(EventModule module) {  
    assert module != null;
    this.module = module;
  }

  @Override
  public EventBus get() {  
    return Preconditions.checkNotNull(
        module.provideDefaultEventBus(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<EventBus> create(EventModule module) {  
    return new EventModule_ProvideDefaultEventBusFactory(module);
  }
}
