/*
 * Dagger factory that produces a Telephony by resolving a Permission from its provider and calling
 * AndroidModule.providesTelephonyManager. Each get() calls the module method again and does no
 * caching of its own. A null result is rejected with NullPointerException. The asserts on the
 * constructor arguments run only when Java assertions are enabled.
 */
package com.eldevia.mobile.sdk.android;

import com.eldevia.mobile.sdk.android.manager.Telephony;
import com.eldevia.mobile.sdk.data.util.Permission;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AndroidModule_ProvidesTelephonyManagerFactory
    implements Factory<Telephony> {

  private final AndroidModule module;
  private final Provider<Permission> permissionProvider;

  public AndroidModule_ProvidesTelephonyManagerFactory(AndroidModule module, Provider<Permission> permissionProvider) {
    assert module != null;
    this.module = module;
    assert permissionProvider != null;
    this.permissionProvider = permissionProvider;
  }

  @Override
  public Telephony get() {
    Telephony provided = module.providesTelephonyManager(permissionProvider.get());
    if (provided == null) {
      throw new NullPointerException(
          "Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<Telephony> create(
      AndroidModule module, Provider<Permission> permissionProvider) {
    return new AndroidModule_ProvidesTelephonyManagerFactory(module, permissionProvider);
  }
}
