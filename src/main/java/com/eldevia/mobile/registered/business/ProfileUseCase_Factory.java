/*
 * Builds ProfileUseCase objects. Each get() creates a new instance with the no-argument
 * constructor and passes it through the stored members injector before returning it, so callers
 * receive it with its injected fields already set.
 */
package com.eldevia.mobile.registered.business;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class ProfileUseCase_Factory implements Factory<ProfileUseCase> {
  private final MembersInjector<ProfileUseCase> profileUseCaseMembersInjector;

  public ProfileUseCase_Factory(MembersInjector<ProfileUseCase> profileUseCaseMembersInjector) {  
    this.profileUseCaseMembersInjector = profileUseCaseMembersInjector;
  }

  @Override
  public ProfileUseCase get() {  
    // MembersInjectors.injectMembers returns the same instance it was given, once injection has
    // run.
    return MembersInjectors.injectMembers(profileUseCaseMembersInjector, new ProfileUseCase());
  }

  public static Factory<ProfileUseCase> create(MembersInjector<ProfileUseCase> profileUseCaseMembersInjector) {  
    return new ProfileUseCase_Factory(profileUseCaseMembersInjector);
  }
}
