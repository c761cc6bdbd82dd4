/*
 * Creates ReInitializeAdNetworkConfigurationCommand for Dagger. It pulls context, logger and plan
 * repository from their providers, calls the constructor, then runs the members injector on the
 * result. Each get() returns a new instance, and create() is a static wrapper around the
 * constructor.
 */
package com.eldevia.mobile.sdk.service.command.configuration;

import android.content.Context;

import com.eldevia.logging.Logger;
import com.eldevia.mobile.sdk.data.domain.Plan;
import com.eldevia.mobile.sdk.data.repository.EntityRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ReInitializeAdNetworkConfigurationCommand_Factory implements Factory<ReInitializeAdNetworkConfigurationCommand> {
  private final MembersInjector<ReInitializeAdNetworkConfigurationCommand> membersInjector;
  private final Provider<Context> contextProvider;
  private final Provider<Logger> loggerProvider;
  private final Provider<EntityRepository<Plan>> planRepositoryProvider;

  public ReInitializeAdNetworkConfigurationCommand_Factory(
      MembersInjector<ReInitializeAdNetworkConfigurationCommand> membersInjector, 
      Provider<Context> contextProvider, 
      Provider<Logger> loggerProvider, 
      Provider<EntityRepository<Plan>> planRepositoryProvider) {  
    // These asserts are checked only when assertions are enabled; without them a null provider is
    // stored and fails with a NullPointerException at the first get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;assert contextProvider != null;
    this.contextProvider = contextProvider;assert loggerProvider != null;
    this.loggerProvider = loggerProvider;assert planRepositoryProvider != null;
    this.planRepositoryProvider = planRepositoryProvider;
  }

  @Override
  public ReInitializeAdNetworkConfigurationCommand get() {  
    // The members injector runs after construction, so any field or method injection acts on a
    // command whose constructor arguments are already set. Provider order must match the
    // constructor: context, logger, plan repository.
    return MembersInjectors.injectMembers(membersInjector, new ReInitializeAdNetworkConfigurationCommand(contextProvider.get(), loggerProvider.get(), planRepositoryProvider.get()));
  }

  public static Factory<ReInitializeAdNetworkConfigurationCommand> create(
      MembersInjector<ReInitializeAdNetworkConfigurationCommand> membersInjector, 
      Provider<Context> contextProvider, 
      Provider<Logger> loggerProvider, 
      Provider<EntityRepository<Plan>> planRepositoryProvider) {  
    return new ReInitializeAdNetworkConfigurationCommand_Factory(membersInjector, contextProvider, loggerProvider, planRepositoryProvider);
  }
}
