/*
 * Wraps SupportModule.provideSupportContacts as a Factory, calling the module again for each get()
 * and returning its SupportContactViewModel list.
 */
package com.eldevia.mobile.registered.di;

import com.eldevia.mobile.registered.business.SupportContactViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class SupportModule_ProvideSupportContactsFactory
    implements Factory<List<SupportContactViewModel>> {
  private final SupportModule module;

  public SupportModule_ProvideSupportContactsFactory(SupportModule module) {
    this.module = module;
  }

  @Override
  public List<SupportContactViewModel> get() {
    // The module's result is checked for null and rejected with a NullPointerException, so callers
    // get a non-null list that can still be empty.
    return Preconditions.checkNotNull(
        module.provideSupportContacts(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<List<SupportContactViewModel>> create(SupportModule module) {
    return new SupportModule_ProvideSupportContactsFactory(module);
  }
}
