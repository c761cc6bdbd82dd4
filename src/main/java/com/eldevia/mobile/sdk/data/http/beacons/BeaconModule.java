/*
 * Dagger module providing one BeaconApi, built by Retrofit over the OkHttpClient named
 * adServerHttpClient; no converter is added because the interface only returns Call<Void>.
 */
package com.eldevia.mobile.sdk.data.http.beacons;

import dagger.Provides;

import javax.inject.Named;
import javax.inject.Singleton;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

@dagger.Module
public class BeaconModule {
    @Provides
    @Singleton
    public BeaconApi providesBeaconApi(@Named("adServerHttpClient") OkHttpClient client) {
        return new Retrofit.Builder().client(client)
                .baseUrl("http://localhost/")
                .build().create(BeaconApi.class);
    }
}
