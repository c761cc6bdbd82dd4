/*
 * Dagger factory for AndroidUtils. It stores one provider per constructor argument, and on each
 * get() it resolves all seven and builds a new AndroidUtils, caching nothing itself. The provider
 * order in get() must match the AndroidUtils constructor, which takes telephony before advertising
 * and the repository before the logger. Every argument has a distinct type, so a mismatched order
 * fails to compile.
 */
package com.eldevia.mobile.sdk.android;

import android.content.Context;

import com.eldevia.logging.Logger;
import com.eldevia.mobile.sdk.android.manager.Advertising;
import com.eldevia.mobile.sdk.android.manager.Connectivity;
import com.eldevia.mobile.sdk.android.manager.CurrentLocation;
import com.eldevia.mobile.sdk.android.manager.Telephony;
import com.eldevia.mobile.sdk.data.domain.SdkAdvertisingId;
import com.eldevia.mobile.sdk.data.repository.EntityRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AndroidUtils_Factory
implements Factory<AndroidUtils> {

	private final Provider<Context> contextProvider;
	private final Provider<CurrentLocation> currentLocationProvider;
	private final Provider<Connectivity> connectivityProvider;
	private final Provider<Telephony> telephonyProvider;
	private final Provider<Advertising> advertisingProvider;
	/**
	 * This provider must yield the repository that AndroidUtils expects under the name
	 * sdkAdvertisingIdRepository; no qualifier is checked here.
	 */
	private final Provider<EntityRepository<SdkAdvertisingId>> advertisingIdRepositoryProvider;
	private final Provider<Logger> loggerProvider;

	public AndroidUtils_Factory(Provider<Context> contextProvider,
                                Provider<CurrentLocation> currentLocationProvider,
                                Provider<Connectivity> connectivityProvider,
                                Provider<Telephony> telephonyProvider,
                                Provider<Advertising> advertisingProvider,
                                Provider<EntityRepository<SdkAdvertisingId>> advertisingIdRepositoryProvider,
                                Provider<Logger> loggerProvider) {
        // These asserts run only when Java assertions are enabled; otherwise a null provider
        // surfaces later as a NullPointerException in get().
        assert contextProvider != null;
        this.contextProvider = contextProvider;
        assert currentLocationProvider != null;
        this.currentLocationProvider = currentLocationProvider;
        assert connectivityProvider != null;
        this.connectivityProvider = connectivityProvider;
        assert telephonyProvider != null;
        this.telephonyProvider = telephonyProvider;
        assert advertisingProvider != null;
        this.advertisingProvider = advertisingProvider;
        assert advertisingIdRepositoryProvider != null;
        this.advertisingIdRepositoryProvider = advertisingIdRepositoryProvider;
        assert loggerProvider != null;
        this.loggerProvider = loggerProvider;
	}

	@Override
	public AndroidUtils get() {

		// No null check follows because a constructor call cannot return null; each provider is
		// asked once per get(), in parameter order.
		return new AndroidUtils(
				contextProvider.get(),
				currentLocationProvider.get(),
				connectivityProvider.get(),
				telephonyProvider.get(),
				advertisingProvider.get(),
				advertisingIdRepositoryProvider.get(),
				loggerProvider.get()
		);
	}

	/**
	 * Static shorthand for the constructor, taking the same seven providers in the same order.
	 */
	public static Factory<AndroidUtils> create(Provider<Context>
                                                       contextProvider,
                                               Provider<CurrentLocation> currentLocationProvider,
                                               Provider<Connectivity> connectivityProvider,
                                               Provider<Telephony> telephonyProvider,
                                               Provider<Advertising> advertisingProvider,
                                               Provider<EntityRepository<SdkAdvertisingId>> advertisingIdRepositoryProvider,
                                               Provider<Logger> loggerProvider) {
		return new AndroidUtils_Factory(
				contextProvider,
				currentLocationProvider,
				connectivityProvider,
				telephonyProvider,
				advertisingProvider,
                advertisingIdRepositoryProvider,
                loggerProvider);
	}
}
