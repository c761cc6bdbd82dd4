/*
 * Gets a PeanutLabsManager from the module's providePeanutLabsManager method. That method takes no
 * arguments, so this factory holds only the module.
 */
package com.eldevia.mobile.api.demandpartnerservice;

import com.peanutlabs.plsdk.PeanutLabsManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DemandPartnerServiceApiModule_ProvidePeanutLabsManagerFactory implements Factory<PeanutLabsManager> {
  private final DemandPartnerServiceApiModule module;

  public DemandPartnerServiceApiModule_ProvidePeanutLabsManagerFactory(DemandPartnerServiceApiModule module) {  
    this.module = module;
  }

  @Override
  public PeanutLabsManager get() {  
    // Each get calls the module again, with no caching here. A null result throws a
    // NullPointerException with this message.
    return Preconditions.checkNotNull(module.providePeanutLabsManager(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PeanutLabsManager> create(DemandPartnerServiceApiModule module) {  
    return new DemandPartnerServiceApiModule_ProvidePeanutLabsManagerFactory(module);
  }
}
