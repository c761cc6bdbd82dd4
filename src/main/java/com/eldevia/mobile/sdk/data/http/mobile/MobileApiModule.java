/*
 * Dagger module that wires the mobile API client and the heartbeat client, and pulls in the plan
 * and configuration modules. Both base URLs are read once from the configuration at construction
 * and reused by the provider methods. provideMobileApiService builds a Retrofit service on the
 * OkHttpClient named mobileApiHttpClient, and provideMobileApiClient combines that service with
 * the executor and adapters. provideDeviceInformationService returns a no-op heartbeat client when
 * the device information URL is empty, and otherwise builds a second Retrofit instance against
 * that URL.
 */
package com.eldevia.mobile.sdk.data.http.mobile;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.eldevia.logging.Logger;
import com.eldevia.mobile.sdk.data.domain.AuthTokenEntity;
import com.eldevia.mobile.sdk.data.events.SdkEventLog;
import com.eldevia.mobile.sdk.data.http.HttpCallExecutor;
import com.eldevia.mobile.sdk.data.http.mobile.configuration.ConfigurationModule;
import com.eldevia.mobile.sdk.data.http.mobile.configuration.ConfigurationResponseAdapter;
import com.eldevia.mobile.sdk.data.http.mobile.heartbeat.HeartbeatClient;
import com.eldevia.mobile.sdk.data.http.mobile.heartbeat.HeartbeatClientImpl;
import com.eldevia.mobile.sdk.data.http.mobile.heartbeat.HeartbeatService;
import com.eldevia.mobile.sdk.data.http.mobile.heartbeat.NoOpHeartbeatClient;
import com.eldevia.mobile.sdk.data.http.mobile.plan.PlanModule;
import com.eldevia.mobile.sdk.data.http.mobile.plan.PlanResponseAdapter;
import com.eldevia.mobile.sdk.data.repository.EntityRepository;

import dagger.Module;
import dagger.Provides;

import javax.inject.Inject;
import javax.inject.Named;
import javax.inject.Singleton;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

@Module(
        includes = {
                PlanModule.class,
                ConfigurationModule.class
        }
)
@Singleton
public class MobileApiModule {

    private static final String TAG = "MobileApiModule";

    // Base URL for MobileApiService. Retrofit requires it to end in "/" so that relative paths
    // such as "plan" resolve beneath it.
    private final String eldeviaApiUrl;

    // A null or empty value selects the no-op heartbeat client.
    private final String deviceInformationUrl;

    public MobileApiModule(MobileApiModuleConfiguration configuration) {
        this.eldeviaApiUrl = configuration.getEldeviaApiUrl();
        this.deviceInformationUrl = configuration.getDeviceInformationUrl();
    }

    // Scoped @Singleton, so a component holds one client built from the service, executor and two
    // adapters.
    @Provides
    @Singleton
    @Inject
    public MobileApiClient provideMobileApiClient(MobileApiService service,
                                                  HttpCallExecutor executor,
                                                  ConfigurationResponseAdapter configurationResponseAdapter,
                                                  @Named("authTokenRepository") EntityRepository<AuthTokenEntity> authTokenRepository,
                                                  PlanResponseAdapter planResponseAdapter) {
        return new MobileApiClient(service, executor, configurationResponseAdapter, planResponseAdapter);
    }

    // GsonConverterFactory.create() with no arguments uses its own default Gson, not the Gson
    // injected elsewhere in this module.
    @Singleton
    @Provides
    public MobileApiService provideMobileApiService(@Named("mobileApiHttpClient") OkHttpClient client) {
        return new Retrofit.Builder()
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .baseUrl(eldeviaApiUrl)
                .build()
                .create(MobileApiService.class);
    }

    @Provides
    @Singleton
    public HeartbeatClient provideDeviceInformationService(Logger log,
                                                           Gson gson,
                                                           HttpCallExecutor executor,
                                                           @Named("authTokenRepository") EntityRepository<AuthTokenEntity> authTokenRepository,
                                                           @Named("mobileApiHttpClient") OkHttpClient client,
                                                           SdkEventLog sdkEventLog) {
        log.i(TAG, "Configuring Heartbeat client with URL [" + deviceInformationUrl + "]");

        // TextUtils.isEmpty treats both null and "" as empty, so either one gives the no-op client
        // and no Retrofit instance is built.
        if (TextUtils.isEmpty(deviceInformationUrl)) {
            log.w(TAG, "No deviceInformationUrl configured. Creating NoOp Heartbeat client");
            return new NoOpHeartbeatClient(log, gson);
        }

        log.i(TAG, "URL is configured. Creating real client now");
        // Retrofit checks the URL in baseUrl, so a malformed value or one without a trailing "/"
        // throws here, when the client is provided.
        Retrofit retrofit = new Retrofit.Builder()
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .baseUrl(deviceInformationUrl)
                .build();

        HeartbeatService service = retrofit.create(HeartbeatService.class);

        return new HeartbeatClientImpl(log, service, executor, authTokenRepository, sdkEventLog);

    }
}
