/*
 * Dagger factory that builds a new TestAdMobSimulatingSasMediaClient on every get(). For each
 * instance it asks all five Providers for their current value, passes them to the constructor in
 * declaration order, and then runs the members injector on the new object. create() is a static
 * entry point that only calls the constructor. The constructor checks each argument with assert,
 * which only runs when JVM assertions are enabled.
 */
package com.eldevia.mobile.sdk.data.http.mediaserver;

import com.eldevia.logging.Logger;
import com.eldevia.mobile.sdk.data.events.SdkEventLog;
import com.eldevia.mobile.sdk.data.http.HttpCallExecutor;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class TestAdMobSimulatingSasMediaClient_Factory
    implements Factory<TestAdMobSimulatingSasMediaClient> {
  private final MembersInjector<TestAdMobSimulatingSasMediaClient>
      testAdMobSimulatingSasMediaClientMembersInjector;
  private final Provider<SasApi> sasApiProvider;
  private final Provider<HttpCallExecutor> httpCallExecutorProvider;
  private final Provider<Logger> loggerProvider;
  private final Provider<SdkEventLog> sdkEventLogProvider;
  private final Provider<SasRequestParamAdapter> sasRequestParamAdapterProvider;

  public TestAdMobSimulatingSasMediaClient_Factory(
      MembersInjector<TestAdMobSimulatingSasMediaClient>
          testAdMobSimulatingSasMediaClientMembersInjector,
      Provider<SasApi> sasApiProvider,
      Provider<HttpCallExecutor> httpCallExecutorProvider,
      Provider<Logger> loggerProvider,
      Provider<SdkEventLog> sdkEventLogProvider,
      Provider<SasRequestParamAdapter> sasRequestParamAdapterProvider) {
    // With assertions disabled, a null argument is stored as is and only fails with
    // NullPointerException once get() dereferences it.
    assert testAdMobSimulatingSasMediaClientMembersInjector != null;
    this.testAdMobSimulatingSasMediaClientMembersInjector =
        testAdMobSimulatingSasMediaClientMembersInjector;
    assert sasApiProvider != null;
    this.sasApiProvider = sasApiProvider;
    assert httpCallExecutorProvider != null;
    this.httpCallExecutorProvider = httpCallExecutorProvider;
    assert loggerProvider != null;
    this.loggerProvider = loggerProvider;
    assert sdkEventLogProvider != null;
    this.sdkEventLogProvider = sdkEventLogProvider;
    assert sasRequestParamAdapterProvider != null;
    this.sasRequestParamAdapterProvider = sasRequestParamAdapterProvider;
  }

  @Override
  public TestAdMobSimulatingSasMediaClient get() {
    // Each get() calls every Provider again. Whether dependencies are shared between instances
    // depends on how those providers are scoped. The argument order must match the client
    // constructor: sasApi, httpCallExecutor, logger, sdkEventLog, sasRequestParamAdapter.
    return MembersInjectors.injectMembers(
        testAdMobSimulatingSasMediaClientMembersInjector,
        new TestAdMobSimulatingSasMediaClient(
            sasApiProvider.get(),
            httpCallExecutorProvider.get(),
            loggerProvider.get(),
            sdkEventLogProvider.get(),
            sasRequestParamAdapterProvider.get()));
  }

  /**
   * Same arguments and checks as the constructor, returned as the Factory interface.
   */
  public static Factory<TestAdMobSimulatingSasMediaClient> create(
      MembersInjector<TestAdMobSimulatingSasMediaClient>
          testAdMobSimulatingSasMediaClientMembersInjector,
      Provider<SasApi> sasApiProvider,
      Provider<HttpCallExecutor> httpCallExecutorProvider,
      Provider<Logger> loggerProvider,
      Provider<SdkEventLog> sdkEventLogProvider,
      Provider<SasRequestParamAdapter> sasRequestParamAdapterProvider) {
    return new TestAdMobSimulatingSasMediaClient_Factory(
        testAdMobSimulatingSasMediaClientMembersInjector,
        sasApiProvider,
        httpCallExecutorProvider,
        loggerProvider,
        sdkEventLogProvider,
        sasRequestParamAdapterProvider);
  }
}
