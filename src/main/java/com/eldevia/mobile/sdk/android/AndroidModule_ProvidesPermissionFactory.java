/*
 * Dagger factory for Permission. get() passes a lazily resolved SdkEventLog and a Context to
 * AndroidModule.providesPermission and rejects a null result with NullPointerException. The
 * constructor asserts run only with Java assertions enabled.
 */
package com.eldevia.mobile.sdk.android;

import android.content.Context;

import com.eldevia.mobile.sdk.data.events.SdkEventLog;
import com.eldevia.mobile.sdk.data.util.Permission;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class AndroidModule_ProvidesPermissionFactory
    implements Factory<Permission> {

  private final AndroidModule module;
  private final Provider<SdkEventLog> sdkEventLogProvider;
  private final Provider<Context> contextProvider;

  public AndroidModule_ProvidesPermissionFactory(
      AndroidModule module,
      Provider<SdkEventLog> sdkEventLogProvider,
      Provider<Context> contextProvider) {
    assert module != null;
    this.module = module;
    assert sdkEventLogProvider != null;
    this.sdkEventLogProvider = sdkEventLogProvider;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public Permission get() {
    // DoubleCheck.lazy wraps the provider in a Lazy that resolves SdkEventLog at most once, on its
    // first get, so building Permission does not itself create the event log. A new Lazy is made
    // on every call.
    Permission provided = module.providesPermission(DoubleCheck.lazy(sdkEventLogProvider), contextProvider.get());
    if (provided == null) {
      throw new NullPointerException(
          "Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<Permission> create(
      AndroidModule module, 
      Provider<SdkEventLog> sdkEventLogProvider,
      Provider<Context> contextProvider) {
    return new AndroidModule_ProvidesPermissionFactory(module, sdkEventLogProvider, contextProvider);
  }
}
