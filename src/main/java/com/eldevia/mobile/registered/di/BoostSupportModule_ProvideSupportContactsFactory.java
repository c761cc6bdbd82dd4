/*
 * Adapts BoostSupportModule.provideSupportContacts to the Factory interface, handing back the
 * module's list of SupportContactViewModel on every get() call.
 */
package com.eldevia.mobile.registered.di;

import com.eldevia.mobile.registered.business.SupportContactViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class BoostSupportModule_ProvideSupportContactsFactory
    implements Factory<List<SupportContactViewModel>> {
  private final BoostSupportModule module;

  public BoostSupportModule_ProvideSupportContactsFactory(BoostSupportModule module) {
    this.module = module;
  }

  @Override
  public List<SupportContactViewModel> get() {
    // A null from the module fails here with a NullPointerException carrying this message, so
    // consumers always receive a non-null list, which may still be empty.
    return Preconditions.checkNotNull(
        module.provideSupportContacts(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<List<SupportContactViewModel>> create(BoostSupportModule module) {
    return new BoostSupportModule_ProvideSupportContactsFactory(module);
  }
}
