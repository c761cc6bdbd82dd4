/*
 * Wraps SupportModule.provideSupportLinks as a Factory that calls the module anew on each get()
 * and returns its SupportLinkViewModel list.
 */
package com.eldevia.mobile.registered.di;

import com.eldevia.mobile.registered.business.SupportLinkViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class SupportModule_ProvideSupportLinksFactory
    implements Factory<List<SupportLinkViewModel>> {
  private final SupportModule module;

  public SupportModule_ProvideSupportLinksFactory(SupportModule module) {
    this.module = module;
  }

  @Override
  public List<SupportLinkViewModel> get() {
    // A null list is turned into a NullPointerException with this message, so any list returned is
    // non-null, possibly empty.
    return Preconditions.checkNotNull(
        module.provideSupportLinks(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<List<SupportLinkViewModel>> create(SupportModule module) {
    return new SupportModule_ProvideSupportLinksFactory(module);
  }
}
