/*
 * Builds SasMediaServerClient instances by calling the client's constructor with five
 * provider-supplied dependencies, then passing the new object through a MembersInjector before
 * returning it. No module method is used and the result is not null-checked. The wiring is the
 * same as the MopubMediaServerClient factory apart from the client type. create simply forwards to
 * the constructor.
 */
package com.eldevia.mobile.sdk.data.http.mediaserver;

import com.eldevia.logging.Logger;
import com.eldevia.mobile.sdk.data.events.SdkEventLog;
import com.eldevia.mobile.sdk.data.http.HttpCallExecutor;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class SasMediaServerClient_Factory implements Factory<SasMediaServerClient> {
    /**
     * Assigned true in the static block, which makes each guard below short-circuit, so arguments
     * are stored without any null check.
     */
    private static final boolean $assertionsDisabled;
    private final Provider<SasApi> adServerServiceProvider;
    private final Provider<HttpCallExecutor> httpCallExecutorProvider;
    private final Provider<Logger> loggerProvider;
    /**
     * Run on every newly constructed client. MembersInjectors.injectMembers applies it and hands
     * back the same object.
     */
    private final MembersInjector<SasMediaServerClient> membersInjector;
    private final Provider<SdkEventLog> sdkEventLogProvider;
    private final Provider<SasRequestParamAdapter> sasRequestParamAdapterProvider;

    static {
        $assertionsDisabled = true;
    }

    /**
     * Takes the providers in the client constructor's order (ad server service, call executor,
     * logger, event log, param adapter), not the order used by
     * MediaServerModule.mediaServerClient.
     */
    public SasMediaServerClient_Factory(MembersInjector<SasMediaServerClient> membersInjector, Provider<SasApi> adServerServiceProvider, Provider<HttpCallExecutor> httpCallExecutorProvider, Provider<Logger> loggerProvider, Provider<SdkEventLog> sdkEventLogProvider, Provider<SasRequestParamAdapter> sasRequestParamAdapterProvider) {
        if ($assertionsDisabled || membersInjector != null) {
            this.membersInjector = membersInjector;
            if ($assertionsDisabled || adServerServiceProvider != null) {
                this.adServerServiceProvider = adServerServiceProvider;
                if ($assertionsDisabled || httpCallExecutorProvider != null) {
                    this.httpCallExecutorProvider = httpCallExecutorProvider;
                    if ($assertionsDisabled || loggerProvider != null) {
                        this.loggerProvider = loggerProvider;
                        if ($assertionsDisabled || sdkEventLogProvider != null) {
                            this.sdkEventLogProvider = sdkEventLogProvider;
                            if ($assertionsDisabled || sasRequestParamAdapterProvider != null) {
                                this.sasRequestParamAdapterProvider = sasRequestParamAdapterProvider;
                                return;
                            }
                            throw new AssertionError();
                        }
                        throw new AssertionError();
                    }
                    throw new AssertionError();
                }
                throw new AssertionError();
            }
            throw new AssertionError();
        }
        throw new AssertionError();
    }

    @Override
    public SasMediaServerClient get() {
        // Swapping two provider calls of different types here would stop compilation, but the
        // order still has to follow SasMediaServerClient's constructor. Each call yields a fresh
        // client built from fresh provider lookups.
        return MembersInjectors.injectMembers(this.membersInjector, new SasMediaServerClient(this.adServerServiceProvider.get(), this.httpCallExecutorProvider.get(), this.loggerProvider.get(), this.sdkEventLogProvider.get(), this.sasRequestParamAdapterProvider.get()));
    }

    public static Factory<SasMediaServerClient> create(MembersInjector<SasMediaServerClient> membersInjector, Provider<SasApi> adServerServiceProvider, Provider<HttpCallExecutor> httpCallExecutorProvider, Provider<Logger> loggerProvider, Provider<SdkEventLog> sdkEventLogProvider, Provider<SasRequestParamAdapter> sasRequestParamAdapterProvider) {
        return new SasMediaServerClient_Factory(membersInjector, adServerServiceProvider, httpCallExecutorProvider, loggerProvider, sdkEventLogProvider, sasRequestParamAdapterProvider);
    }
}
