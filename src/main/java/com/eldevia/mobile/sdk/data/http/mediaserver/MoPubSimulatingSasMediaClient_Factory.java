/*
 * Creates MopubMediaServerClient instances by calling the client's constructor directly with five
 * dependencies taken from providers. It then runs a MembersInjector over the new object, so any
 * injected members are filled in before the object is returned. Unlike the MediaServerModule
 * factories, no module is involved and no null check is applied to the result. create is a static
 * wrapper around the constructor.
 */
package com.eldevia.mobile.sdk.data.http.mediaserver;

import com.eldevia.logging.Logger;
import com.eldevia.mobile.sdk.data.events.SdkEventLog;
import com.eldevia.mobile.sdk.data.http.HttpCallExecutor;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class MoPubSimulatingSasMediaClient_Factory implements Factory<MopubMediaServerClient> {
    /**
     * Fixed at true in the static block, so every constructor guard passes and no AssertionError
     * is thrown for a null argument.
     */
    private static final boolean $assertionsDisabled;
    private final Provider<SasApi> adServerServiceProvider;
    private final Provider<HttpCallExecutor> httpCallExecutorProvider;
    private final Provider<Logger> loggerProvider;
    /**
     * Applied to each new client after construction. injectMembers runs it on that instance and
     * returns the same instance.
     */
    private final MembersInjector<MopubMediaServerClient> membersInjector;
    private final Provider<SdkEventLog> sdkEventLogProvider;
    private final Provider<SasRequestParamAdapter> sasRequestParamAdapterProvider;

    static {
        $assertionsDisabled = true;
    }

    /**
     * Parameter order differs from MediaServerModule_MediaServerClientFactory: here the logger and
     * event log providers come before the param adapter provider.
     */
    public MoPubSimulatingSasMediaClient_Factory(MembersInjector<MopubMediaServerClient> membersInjector, Provider<SasApi> adServerServiceProvider, Provider<HttpCallExecutor> httpCallExecutorProvider, Provider<Logger> loggerProvider, Provider<SdkEventLog> sdkEventLogProvider, Provider<SasRequestParamAdapter> sasRequestParamAdapterProvider) {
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
    public MopubMediaServerClient get() {
        // The provider order must match MopubMediaServerClient's constructor, which takes the
        // param adapter last, after the logger and event log. Each get() creates a new client and
        // asks every provider again, so nothing is cached in this factory.
        return MembersInjectors.injectMembers(this.membersInjector, new MopubMediaServerClient(this.adServerServiceProvider.get(), this.httpCallExecutorProvider.get(), this.loggerProvider.get(), this.sdkEventLogProvider.get(), this.sasRequestParamAdapterProvider.get()));
    }

    public static Factory<MopubMediaServerClient> create(MembersInjector<MopubMediaServerClient> membersInjector, Provider<SasApi> adServerServiceProvider, Provider<HttpCallExecutor> httpCallExecutorProvider, Provider<Logger> loggerProvider, Provider<SdkEventLog> sdkEventLogProvider, Provider<SasRequestParamAdapter> sasRequestParamAdapterProvider) {
        return new MoPubSimulatingSasMediaClient_Factory(membersInjector, adServerServiceProvider, httpCallExecutorProvider, loggerProvider, sdkEventLogProvider, sasRequestParamAdapterProvider);
    }
}
