/*
 * Supplies a SasRequestParamAdapter by passing the logger from its provider to
 * MediaServerModule.sasRequestParamAdapter. Each get() builds through the module again and rejects
 * a null result.
 */
package com.eldevia.mobile.sdk.data.http.mediaserver;

import com.eldevia.logging.Logger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MediaServerModule_SasRequestParamAdapterFactory implements Factory<SasRequestParamAdapter> {
    /**
     * True from class load, so both constructor guards pass without looking at the arguments.
     */
    private static final boolean $assertionsDisabled;
    private final Provider<Logger> loggerProvider;
    private final MediaServerModule module;

    static {
        $assertionsDisabled = true;
    }

    public MediaServerModule_SasRequestParamAdapterFactory(MediaServerModule module, Provider<Logger> loggerProvider) {
        if ($assertionsDisabled || module != null) {
            this.module = module;
            if ($assertionsDisabled || loggerProvider != null) {
                this.loggerProvider = loggerProvider;
                return;
            }
            throw new AssertionError();
        }
        throw new AssertionError();
    }

    @Override
    public SasRequestParamAdapter get() {
        // A null from the module method becomes a NullPointerException with this message rather
        // than a null adapter handed to callers.
        return Preconditions.checkNotNull(this.module.sasRequestParamAdapter(this.loggerProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<SasRequestParamAdapter> create(MediaServerModule module, Provider<Logger> loggerProvider) {
        return new MediaServerModule_SasRequestParamAdapterFactory(module, loggerProvider);
    }
}
