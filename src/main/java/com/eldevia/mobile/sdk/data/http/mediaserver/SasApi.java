package com.eldevia.mobile.sdk.data.http.mediaserver;

import com.eldevia.mobile.sdk.data.domain.MediaServerResult;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

/**
 * Retrofit API interface for the SAS media server: fetching media and sending beacon calls.
 */
interface SasApi {

    /**
     * Sends a call to the given URL.  Should be used for direct tracking URLs only.
     *
     * @param url The URL to send the call to.
     * @return See {@link Void}.
     */
    @GET
    Call<Void> sendBeacon(@Url String url);

    /**
     * Requests media from SAS with a POST call.
     *
     * @param url The URL to send the call to.
     * @param request The request sent as the body.
     * @return See {@link MediaServerResult}.
     */
    @POST
    Call<MediaServerResult> fetchMediaPost(@Url String url, @Body FetchMediaRequest request);

    /**
     * Sends an impression beacon with the action, flight creative id and media id as query parameters.
     */
    @GET
    Call<Void> sendImpressionBeacon(@Url String url,
                                    @Query("act") String action,
                                    @Query("fcid") String flightCreativeId,
                                    @Query("mid") String mediaAssetId);

    /**
     * Requests media from SAS with a GET call using query parameters.
     *
     * @param url The URL to send the call to.
     * @return See {@link MediaServerResult}
     */
    @Deprecated
    @GET
    Call<MediaServerResult> fetchMediaGet(@Url String url, @QueryMap Map<String, String> params);

}
