/*
 * Supplies MediaServerClient instances to a Dagger graph by delegating to
 * MediaServerModule.mediaServerClient. The constructor stores the module and five providers. Each
 * get() call pulls a value from every provider, passes them all to the module method, and refuses
 * a null result. create is a static wrapper around the constructor that adds no checks of its own.
 */
package com.eldevia.mobile.sdk.data.http.mediaserver;

import com.eldevia.logging.Logger;
import com.eldevia.mobile.sdk.data.events.SdkEventLog;
import com.eldevia.mobile.sdk.data.http.HttpCallExecutor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MediaServerModule_MediaServerClientFactory implements Factory<MediaServerClient> {
    /**
     * Set to true in the static block, so each guard in the constructor passes at once and no
     * AssertionError branch is reached. A null argument is then stored as given and only surfaces
     * when get() dereferences it.
     */
    private static final boolean $assertionsDisabled;
    private final Provider<SasApi> adServerServiceProvider;
    private final Provider<HttpCallExecutor> httpCallExecutorProvider;
    private final Provider<Logger> loggerProvider;
    private final MediaServerModule module;
    private final Provider<SdkEventLog> sdkEventLogProvider;
    private final Provider<SasRequestParamAdapter> sasRequestParamAdapterProvider;

    static {
        $assertionsDisabled = true;
    }

    /**
     * Each nested check guards one argument in parameter order. The return sits in the innermost
     * branch, so every final field is assigned before the constructor completes.
     */
    public MediaServerModule_MediaServerClientFactory(MediaServerModule module, Provider<SasApi> adServerServiceProvider, Provider<HttpCallExecutor> httpCallExecutorProvider, Provider<SasRequestParamAdapter> sasRequestParamAdapterProvider, Provider<Logger> loggerProvider, Provider<SdkEventLog> sdkEventLogProvider) {
        if ($assertionsDisabled || module != null) {
            this.module = module;
            if ($assertionsDisabled || adServerServiceProvider != null) {
                this.adServerServiceProvider = adServerServiceProvider;
                if ($assertionsDisabled || httpCallExecutorProvider != null) {
                    this.httpCallExecutorProvider = httpCallExecutorProvider;
                    if ($assertionsDisabled || sasRequestParamAdapterProvider != null) {
                        this.sasRequestParamAdapterProvider = sasRequestParamAdapterProvider;
                        if ($assertionsDisabled || loggerProvider != null) {
                            this.loggerProvider = loggerProvider;
                            if ($assertionsDisabled || sdkEventLogProvider != null) {
                                this.sdkEventLogProvider = sdkEventLogProvider;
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
    public MediaServerClient get() {
        // Providers are asked in the order the module method takes them: ad server service, call
        // executor, param adapter, logger, event log. Preconditions.checkNotNull turns a null
        // return from the module into a NullPointerException carrying the message, so callers
        // never receive null. Every get() goes through the module again, and nothing is held in
        // this factory between calls.
        return Preconditions.checkNotNull(this.module.mediaServerClient(this.adServerServiceProvider.get(), this.httpCallExecutorProvider.get(), this.sasRequestParamAdapterProvider.get(), this.loggerProvider.get(), this.sdkEventLogProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<MediaServerClient> create(MediaServerModule module, Provider<SasApi> adServerServiceProvider, Provider<HttpCallExecutor> httpCallExecutorProvider, Provider<SasRequestParamAdapter> sasRequestParamAdapterProvider, Provider<Logger> loggerProvider, Provider<SdkEventLog> sdkEventLogProvider) {
        return new MediaServerModule_MediaServerClientFactory(module, adServerServiceProvider, httpCallExecutorProvider, sasRequestParamAdapterProvider, loggerProvider, sdkEventLogProvider);
    }
}
