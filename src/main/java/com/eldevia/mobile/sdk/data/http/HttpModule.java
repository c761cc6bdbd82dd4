/*
 * Dagger module that supplies the HTTP stack as singletons and includes three further modules. It
 * builds two OkHttp clients told apart by name. The mobile API client retries through
 * RetryInterceptor, while the ad-serving client has no retry interceptor. Both use a 5-second
 * connect timeout, and both get full body logging when the configuration passed to the constructor
 * enables it.
 */
package com.eldevia.mobile.sdk.data.http;

import com.eldevia.mobile.sdk.data.http.beacons.BeaconModule;
import com.eldevia.mobile.sdk.data.http.mediaserver.MediaServerModule;
import com.eldevia.mobile.sdk.data.http.mobile.MobileApiModule;
import com.eldevia.mobile.sdk.data.util.Permission;

import dagger.Module;
import dagger.Provides;

import java.util.concurrent.TimeUnit;

import javax.inject.Named;
import javax.inject.Singleton;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

@Module(includes = { MediaServerModule.class, MobileApiModule.class, BeaconModule.class})
@Singleton
public class HttpModule {


    private final HttpModuleConfiguration configuration;

    public HttpModule(HttpModuleConfiguration configuration) {
        this.configuration = configuration;
    }

    @Provides
    @Singleton
    public HttpCallExecutor provideHttpCallExecutor(Permission permission) {
        return new HttpCallExecutor(permission);
    }

    @Provides @Named("mobileApiHttpClient") @Singleton
    public OkHttpClient provideHttpClient(@Named("retryRequestInterceptor") Interceptor retryRequestInterceptor) {
        OkHttpClient.Builder builder = new OkHttpClient.Builder()
              .connectTimeout(5, TimeUnit.SECONDS)
              .addInterceptor(retryRequestInterceptor);
        return withDebugLogging(builder).build();
    }

    @Provides @Named("retryRequestInterceptor") @Singleton
    public Interceptor provideRetryRequestInterceptor() {
        // The policy stops once the attempt number exceeds 3, so a request is sent at most 3
        // times.
        return new RetryInterceptor(new LinearBackoffRetryPolicy(3));
    }

    @Provides @Named("adServerHttpClient") @Singleton
    public OkHttpClient provideAdServingHttpClient() {
        OkHttpClient.Builder builder = new OkHttpClient.Builder()
              .connectTimeout(5, TimeUnit.SECONDS);
        return withDebugLogging(builder).build();
    }

    // Changes and returns the same builder. Logging is added after the retry interceptor, so in
    // the mobile API client each retry is logged as its own exchange.
    private OkHttpClient.Builder withDebugLogging(OkHttpClient.Builder builder) {
        if (configuration.isHttpDebuggingEnabled()) {
            HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
            loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
            builder.addInterceptor(loggingInterceptor);
        }
        return builder;
    }

}
