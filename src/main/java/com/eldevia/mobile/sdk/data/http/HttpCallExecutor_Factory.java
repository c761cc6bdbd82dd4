/*
 * Dagger factory that builds a new HttpCallExecutor on each get, taking a Permission from the
 * provider at that moment. The provider null check runs only when assertions are enabled.
 */
package com.eldevia.mobile.sdk.data.http;

import com.eldevia.mobile.sdk.data.util.Permission;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HttpCallExecutor_Factory implements Factory<HttpCallExecutor> {
  private final Provider<Permission> permissionProvider;

  public HttpCallExecutor_Factory(Provider<Permission> permissionProvider) {
    assert permissionProvider != null;
    this.permissionProvider = permissionProvider;
  }

  @Override
  public HttpCallExecutor get() {
    return new HttpCallExecutor(permissionProvider.get());
  }

  public static Factory<HttpCallExecutor> create(Provider<Permission> permissionProvider) {
    return new HttpCallExecutor_Factory(permissionProvider);
  }
}
