/*
 * Adapts BoostSupportModule.provideSupportLinks to the Factory interface, asking the module for
 * the SupportLinkViewModel list on every get() call.
 */
package com.eldevia.mobile.registered.di;

import com.eldevia.mobile.registered.business.SupportLinkViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class BoostSupportModule_ProvideSupportLinksFactory
    implements Factory<List<SupportLinkViewModel>> {
  private final BoostSupportModule module;

  public BoostSupportModule_ProvideSupportLinksFactory(BoostSupportModule module) {
    this.module = module;
  }

  @Override
  public List<SupportLinkViewModel> get() {
    // Null from the module becomes a NullPointerException with this message, so injected lists are
    // never null but may be empty.
    return Preconditions.checkNotNull(
        module.provideSupportLinks(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<List<SupportLinkViewModel>> create(BoostSupportModule module) {
    return new BoostSupportModule_ProvideSupportLinksFactory(module);
  }
}
