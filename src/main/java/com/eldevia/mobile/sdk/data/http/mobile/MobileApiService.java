/*
 * Retrofit interface whose three methods all send the auth token in the AUTH-TOKEN header. The
 * paths are relative to the base URL that MobileApiModule sets.
 */
package com.eldevia.mobile.sdk.data.http.mobile;

import com.eldevia.mobile.sdk.data.domain.AdTargetEntity;
import com.eldevia.mobile.sdk.data.http.mobile.configuration.ConfigurationResponse;
import com.eldevia.mobile.sdk.data.http.mobile.plan.PlanResponse;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.PUT;
import retrofit2.http.Path;

interface MobileApiService {
    @GET("plan")
    Call<PlanResponse> getPlan(@Header("AUTH-TOKEN") String authToken);

    @GET("configuration")
    Call<ConfigurationResponse> getConfiguration(@Header("AUTH-TOKEN") String authToken);

    /**
     * Retrofit URL-encodes tenantId into the path, and the configured Gson converter serializes
     * adTargetEntity as the request body.
     */
    @PUT("tenant/{tenantId}/user-profile")
    Call<Void> updateAdTargetProfile(@Header("AUTH-TOKEN") String authToken,
                                     @Path("tenantId") String tenantId,
                                     @Body AdTargetEntity adTargetEntity);
}
