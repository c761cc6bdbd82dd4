/*
 * Dagger factory that, on each get, takes a Permission from its provider and passes it to
 * HttpModule.provideHttpCallExecutor. A null result is rejected with a NullPointerException
 * carrying the given message.
 */
package com.eldevia.mobile.sdk.data.http;

import com.eldevia.mobile.sdk.data.util.Permission;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HttpModule_ProvideHttpCallExecutorFactory implements Factory<HttpCallExecutor> {
  private final HttpModule module;
  private final Provider<Permission> permissionProvider;

  /**
   * Both null checks are asserts, so they run only when assertions are enabled; otherwise a null
   * argument only fails later, inside get.
   */
  public HttpModule_ProvideHttpCallExecutorFactory(HttpModule module, Provider<Permission> permissionProvider) {
    assert module != null;
    this.module = module;
    assert permissionProvider != null;
    this.permissionProvider = permissionProvider;
  }

  @Override
  public HttpCallExecutor get() {
    return Preconditions.checkNotNull(
        module.provideHttpCallExecutor(permissionProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<HttpCallExecutor> create(HttpModule module, Provider<Permission> permissionProvider) {
    return new HttpModule_ProvideHttpCallExecutorFactory(module, permissionProvider);
  }
}
