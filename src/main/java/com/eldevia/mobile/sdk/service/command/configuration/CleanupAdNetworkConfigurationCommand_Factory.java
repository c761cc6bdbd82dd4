/*
 * Builds CleanupAdNetworkConfigurationCommand for Dagger. Each get() pulls one value from every
 * provider in constructor order, calls the constructor, then runs the members injector on the new
 * instance before returning it. The static create method only forwards to the constructor and
 * returns the result typed as a Factory.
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

public final class CleanupAdNetworkConfigurationCommand_Factory implements Factory<CleanupAdNetworkConfigurationCommand> {
  private final MembersInjector<CleanupAdNetworkConfigurationCommand> membersInjector;
  private final Provider<Context> contextProvider;
  private final Provider<Logger> loggerProvider;
  private final Provider<EntityRepository<Plan>> planRepositoryProvider;
  private final Provider<FlurryCleaner> flurryCleanerProvider;

  public CleanupAdNetworkConfigurationCommand_Factory(
      MembersInjector<CleanupAdNetworkConfigurationCommand> membersInjector, 
      Provider<Context> contextProvider, 
      Provider<Logger> loggerProvider, 
      Provider<EntityRepository<Plan>> planRepositoryProvider, 
      Provider<FlurryCleaner> flurryCleanerProvider) {  
    // These asserts run only when the JVM has assertions enabled; without them a null provider is
    // stored and the first get() then throws a NullPointerException when it calls that provider.
    assert membersInjector != null;
    this.membersInjector = membersInjector;assert contextProvider != null;
    this.contextProvider = contextProvider;assert loggerProvider != null;
    this.loggerProvider = loggerProvider;assert planRepositoryProvider != null;
    this.planRepositoryProvider = planRepositoryProvider;assert flurryCleanerProvider != null;
    this.flurryCleanerProvider = flurryCleanerProvider;
  }

  @Override
  public CleanupAdNetworkConfigurationCommand get() {  
    // Provider order must match the constructor: context, logger, plan repository, Flurry cleaner.
    // Although the command is annotated @Singleton, this method itself makes a new instance on
    // every call.
    return MembersInjectors.injectMembers(membersInjector, new CleanupAdNetworkConfigurationCommand(contextProvider.get(), loggerProvider.get(), planRepositoryProvider.get(), flurryCleanerProvider.get()));
  }

  public static Factory<CleanupAdNetworkConfigurationCommand> create(
      MembersInjector<CleanupAdNetworkConfigurationCommand> membersInjector, 
      Provider<Context> contextProvider, 
      Provider<Logger> loggerProvider, 
      Provider<EntityRepository<Plan>> planRepositoryProvider, 
      Provider<FlurryCleaner> flurryCleanerProvider) {  
    return new CleanupAdNetworkConfigurationCommand_Factory(membersInjector, contextProvider, loggerProvider, planRepositoryProvider, flurryCleanerProvider);
  }
}
