/*
 * Dagger module that builds the SDK's Android-facing helpers. Connectivity, Telephony and
 * CurrentLocation each wrap a system service taken from the application context, together with the
 * shared Permission. Advertising, AndroidEnvironment and Permission are built from their own
 * inputs. Every provider method is scoped @Singleton.
 */
package com.eldevia.mobile.sdk.android;

import android.app.Application;
import android.content.Context;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.telephony.TelephonyManager;

import com.eldevia.mobile.sdk.android.manager.Advertising;
import com.eldevia.mobile.sdk.android.manager.Connectivity;
import com.eldevia.mobile.sdk.android.manager.CurrentLocation;
import com.eldevia.mobile.sdk.android.manager.Telephony;
import com.eldevia.mobile.sdk.data.domain.BackupAdIdEntity;
import com.eldevia.mobile.sdk.data.events.SdkEventLog;
import com.eldevia.mobile.sdk.data.repository.EntityRepository;
import com.eldevia.mobile.sdk.data.util.Permission;

import dagger.Lazy;
import dagger.Module;
import dagger.Provides;

import javax.inject.Named;
import javax.inject.Singleton;

@Module
@Singleton
public class AndroidModule {

    /**
     * Holds the Application passed in, so getSystemService calls use the application context
     * rather than an activity's.
     */
    private final Context context;

    public AndroidModule(Application application) {
        this.context = application;
    }

    @Provides @Singleton
    public Connectivity providesConnectivityManager(Permission permission) {

        return new Connectivity(
                (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE),
                permission);
    }

    @Provides
    @Singleton
    public Telephony providesTelephonyManager(Permission permission) {
        return new Telephony ((TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE), permission);
    }

    @Provides
    @Singleton
    public CurrentLocation providesLocationManager(Permission permission) {
        return new CurrentLocation ((LocationManager) context.getSystemService(Context.LOCATION_SERVICE), permission);
    }

    @Provides @Singleton
    public AndroidEnvironment providesEnvironment() {
        return new AndroidEnvironment();
    }

    /**
     * Uses the Context supplied by the graph, not the stored field, and needs the repository bound
     * under the name backupAdIdRepository.
     */
    @Provides @Singleton
    public Advertising providesLAdvertising(Context context, @Named("backupAdIdRepository") EntityRepository<BackupAdIdEntity> repository) {
        return new Advertising(context, repository);
    }

    /**
     * The event log arrives as a Lazy, so it is not resolved until Permission first calls get on
     * it.
     */
    @Provides
    @Singleton
    public Permission providesPermission(Lazy<SdkEventLog> sdkEventLog, Context context) {
        return new Permission(sdkEventLog, context);
    }
}
