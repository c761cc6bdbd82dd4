/*
 * Supplies the root Dagger bindings for the SDK: the application Context and SdkConfiguration
 * passed in at construction, a singleton Sdk assembled from injected services, and a
 * GoogleApiClient. Its includes list pulls the other feature modules into the same graph, so a
 * component built from this module can resolve their bindings together with these. The module has
 * to be constructed by hand with the context and configuration, because Dagger cannot create it
 * without them.
 */
package com.eldevia.mobile.sdk;

import android.content.Context;

import com.google.android.gms.awareness.Awareness;
import com.google.android.gms.common.api.GoogleApiClient;
import com.eldevia.mobile.sdk.android.AndroidModule;
import com.eldevia.mobile.sdk.api.ServiceProvider;
import com.eldevia.mobile.sdk.common.CommonModule;
import com.eldevia.mobile.sdk.data.migrations.MigrationsModule;
import com.eldevia.mobile.sdk.data.util.UtilsModule;
import com.eldevia.mobile.sdk.events.EventModule;
import com.eldevia.mobile.sdk.events.performance.PerformanceModule;
import com.eldevia.mobile.sdk.media.MediaModule;
import com.eldevia.mobile.sdk.notifications.PushNotificationModule;
import com.eldevia.mobile.sdk.notifications.firebase.partners.PartnerPushNotificationModule;
import com.eldevia.mobile.sdk.service.FirebaseComponentModule;
import com.eldevia.mobile.sdk.service.SdkService;
import com.eldevia.mobile.sdk.service.ServiceModule;
import com.eldevia.mobile.sdk.service.command.CommandModule;
import com.eldevia.mobile.sdk.state.cache.CacheStateModule;
import com.eldevia.mobile.sdk.state.unlock.UnlockStateModule;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

/**
 * Every module in this list joins the same object graph; a binding that is needed but is not
 * provided by any of them makes component generation fail.
 */
@Module(
        includes = { ServiceModule.class, CommandModule.class, CommonModule.class, AndroidModule.class,
                MediaModule.class, EventModule.class, UtilsModule.class, UnlockStateModule.class, CacheStateModule.class,
                PerformanceModule.class, PushNotificationModule.class, PartnerPushNotificationModule.class, FirebaseComponentModule.class,
                MigrationsModule.class})
@Singleton
public class SdkModule {

    // Returned as-is by provideContext.
    private final Context appContext;
    private final SdkConfiguration configuration;

    public SdkModule(Context appContext, SdkConfiguration configuration) {
        this.appContext = appContext;
        this.configuration = configuration;
    }

    // Combines the fixed configuration with the injected ServiceProvider and SdkService.
    @Provides @Singleton
    public Sdk provideSdk(ServiceProvider serviceProvider, SdkService sdkService) {
        return new Sdk(configuration, serviceProvider, sdkService);
    }

    @Provides @Singleton
    public Context provideContext() {
        return appContext;
    }

    @Provides @Singleton
    public SdkConfiguration provideConfiguration() {
        return configuration;
    }

    // The client is registered only for the Awareness API and is built but not connected here, so
    // connecting it is left to whoever injects it.
    @Provides @Singleton
    public GoogleApiClient provideGoogleApiClient(Context context) {
        GoogleApiClient.Builder builder = new GoogleApiClient.Builder(context);
        builder.addApi(Awareness.API);

        return builder.build();
    }
}
