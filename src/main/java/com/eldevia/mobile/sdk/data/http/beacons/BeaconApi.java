package com.eldevia.mobile.sdk.data.http.beacons;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Url;

/**
 * Each beacon call passes its own URL, and the response body is discarded.
 */
public interface BeaconApi {
    /**
     * Sends a GET request to the given beacon URL, ignoring the response body.
     */
    @GET
    Call<Void> sendBeacon(@Url String url);
}
