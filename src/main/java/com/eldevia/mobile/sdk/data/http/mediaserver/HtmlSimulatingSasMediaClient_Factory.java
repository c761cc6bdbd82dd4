/*
 * Dagger factory whose output is a DirectMediaServerClient with members injected. The stored
 * providers are not touched until get(). get() then pulls each dependency, constructs the client
 * with them in constructor order and passes the new object through the members injector. The
 * static create() just wraps the constructor with the same arguments.
 */
package com.eldevia.mobile.sdk.data.http.mediaserver;

import com.eldevia.logging.Logger;
import com.eldevia.mobile.sdk.data.events.SdkEventLog;
import com.eldevia.mobile.sdk.data.http.HttpCallExecutor;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class HtmlSimulatingSasMediaClient_Factory
    implements Factory<DirectMediaServerClient> {
  /**
   * Fills any injectable fields or methods on the client once it has been constructed.
   */
  private final MembersInjector<DirectMediaServerClient> membersInjector;
  private final Provider<SasApi> clientProvider;
  private final Provider<HttpCallExecutor> httpCallExecutorProvider;
  private final Provider<Logger> loggerProvider;
  private final Provider<SdkEventLog> sdkEventLogProvider;
  private final Provider<SasRequestParamAdapter> sasRequestParamAdapterProvider;

  public HtmlSimulatingSasMediaClient_Factory(
      MembersInjector<DirectMediaServerClient> membersInjector,
      Provider<SasApi> clientProvider,
      Provider<HttpCallExecutor> httpCallExecutorProvider,
      Provider<Logger> loggerProvider,
      Provider<SdkEventLog> sdkEventLogProvider,
      Provider<SasRequestParamAdapter> sasRequestParamAdapterProvider) {
    // Evaluated only under enabled JVM assertions; otherwise nulls are stored silently and only
    // fail when get() dereferences them.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert clientProvider != null;
    this.clientProvider = clientProvider;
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
  public DirectMediaServerClient get() {
    // Order follows the DirectMediaServerClient constructor: api, executor, logger, event log,
    // param adapter. This factory keeps no instance, so each get() returns a fresh client.
    return MembersInjectors.injectMembers(
        membersInjector,
        new DirectMediaServerClient(
            clientProvider.get(),
            httpCallExecutorProvider.get(),
            loggerProvider.get(),
            sdkEventLogProvider.get(),
            sasRequestParamAdapterProvider.get()));
  }

  public static Factory<DirectMediaServerClient> create(
      MembersInjector<DirectMediaServerClient> membersInjector,
      Provider<SasApi> clientProvider,
      Provider<HttpCallExecutor> httpCallExecutorProvider,
      Provider<Logger> loggerProvider,
      Provider<SdkEventLog> sdkEventLogProvider,
      Provider<SasRequestParamAdapter> sasRequestParamAdapterProvider) {
    return new HtmlSimulatingSasMediaClient_Factory(
        membersInjector,
        clientProvider,
        httpCallExecutorProvider,
        loggerProvider,
        sdkEventLogProvider,
        sasRequestParamAdapterProvider);
  }
}
