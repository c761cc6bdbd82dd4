/*
 * Dagger module that wires the media-server stack. It provides one SasApi built by Retrofit with
 * MediaServerConverterFactory, and one MediaServerClient whose concrete class is picked from the
 * configured client type. It also provides two request-param adapters that differ only in their
 * separator. The client is built from the SasApi, executor, logger, event log and the comma
 * adapter.
 */
package com.eldevia.mobile.sdk.data.http.mediaserver;

import com.google.gson.Gson;
import com.eldevia.logging.Logger;
import com.eldevia.mobile.sdk.data.events.SdkEventLog;
import com.eldevia.mobile.sdk.data.http.HttpCallExecutor;

import dagger.Provides;

import javax.inject.Named;
import javax.inject.Singleton;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

@dagger.Module
public class MediaServerModule {
    /**
     * Fixed at construction; only its client type is read in this module.
     */
    private final MediaServerModuleConfiguration configuration;

    public MediaServerModule(MediaServerModuleConfiguration configuration) {
        this.configuration = configuration;
    }

    @Provides
    @Singleton
    public SasApi provideAdServerService(@Named("adServerHttpClient") OkHttpClient client, Logger logger,
                                  Gson gson) {
        Retrofit retrofit = new Retrofit.Builder().client(client)
                .baseUrl("http://localhost/")
                .addConverterFactory(new MediaServerConverterFactory(logger, gson))
                .build();

        return retrofit.create(SasApi.class);
    }

    @Provides
    @Singleton
    public MediaServerClient mediaServerClient(SasApi api, HttpCallExecutor executor, @Named("SasRequestParamAdapter") SasRequestParamAdapter sasRequestParamAdapter, Logger logger, SdkEventLog sdkEventLog) {
        MediaServerModuleConfiguration.MediaServerClientType type = configuration.getClientType();
        // The default label sits before REAL_SAS and falls through to it, so any unlisted type
        // gets SasMediaServerClient; a null type throws NullPointerException at the switch.
        switch(type) {
            case FAKE_MOPUB:
                return new MopubMediaServerClient(api, executor, logger, sdkEventLog, sasRequestParamAdapter);
            case FAKE_SAS:
                return new DirectMediaServerClient(api, executor, logger, sdkEventLog, sasRequestParamAdapter);
            case REAL_ADMOB:
                return new AdMobMediaServerClient(api, executor, logger, sdkEventLog, sasRequestParamAdapter);
            case TEST_ADMOB:
                // TEST_ADMOB gets TestAdMobSimulatingSasMediaClient, a different class from the
                // AdMobMediaServerClient used for REAL_ADMOB.
                return new TestAdMobSimulatingSasMediaClient(api, executor, logger, sdkEventLog, sasRequestParamAdapter);
            case TEST_FAN:
                return new FacebookMediaServerClient(api, executor, logger, sdkEventLog, sasRequestParamAdapter);
            default:
            case REAL_SAS:
                return new SasMediaServerClient(api, executor, logger, sdkEventLog, sasRequestParamAdapter);
        }
    }

    @Provides
    @Singleton
    @Named("SasRequestParamAdapter")
    public SasRequestParamAdapter sasRequestParamAdapter(Logger logger) {
        // The named binding injected into mediaServerClient above; only the separator sets it
        // apart from the colon variant.
        return new SasRequestParamAdapter(logger, ",");
    }

    @Provides
    @Singleton
    @Named("AolRequestParamAdapter")
    public SasRequestParamAdapter aolRequestParamAdapter(Logger logger) {
        // Colon variant; no method in this module consumes it, so only injection sites asking for
        // the Aol name receive it.
        return new SasRequestParamAdapter(logger, ":");
    }
}
