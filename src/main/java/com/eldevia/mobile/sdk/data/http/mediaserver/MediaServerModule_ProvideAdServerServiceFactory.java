/*
 * Supplies the SasApi service to a Dagger graph by handing an OkHttp client, a logger and a Gson
 * instance to MediaServerModule.provideAdServerService. Each get() fetches all three dependencies
 * from their providers and rejects a null result. create is a static wrapper around the
 * constructor.
 */
package com.eldevia.mobile.sdk.data.http.mediaserver;

import com.google.gson.Gson;
import com.eldevia.logging.Logger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class MediaServerModule_ProvideAdServerServiceFactory implements Factory<SasApi> {
    /**
     * Always true once the static block has run, so the constructor's null guards let every
     * argument through, null included.
     */
    private static final boolean $assertionsDisabled;
    private final Provider<Gson> gsonProvider;
    private final Provider<Logger> loggerProvider;
    private final MediaServerModule module;
    private final Provider<OkHttpClient> okHttpClientProvider;

    static {
        $assertionsDisabled = true;
    }

    public MediaServerModule_ProvideAdServerServiceFactory(MediaServerModule module, Provider<OkHttpClient> okHttpClientProvider, Provider<Logger> loggerProvider, Provider<Gson> gsonProvider) {
        if ($assertionsDisabled || module != null) {
            this.module = module;
            if ($assertionsDisabled || okHttpClientProvider != null) {
                this.okHttpClientProvider = okHttpClientProvider;
                if ($assertionsDisabled || loggerProvider != null) {
                    this.loggerProvider = loggerProvider;
                    if ($assertionsDisabled || gsonProvider != null) {
                        this.gsonProvider = gsonProvider;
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

    @Override
    public SasApi get() {
        // Arguments go in the order the module method takes them: HTTP client, logger, Gson.
        // checkNotNull turns a null return into a NullPointerException with the message, so this
        // factory never yields null.
        return Preconditions.checkNotNull(this.module.provideAdServerService(this.okHttpClientProvider.get(), this.loggerProvider.get(), this.gsonProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<SasApi> create(MediaServerModule module, Provider<OkHttpClient> okHttpClientProvider, Provider<Logger> loggerProvider, Provider<Gson> gsonProvider) {
        return new MediaServerModule_ProvideAdServerServiceFactory(module, okHttpClientProvider, loggerProvider, gsonProvider);
    }
}
