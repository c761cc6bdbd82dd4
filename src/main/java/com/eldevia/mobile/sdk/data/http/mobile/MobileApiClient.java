/*
 * Exposes three mobile API calls. Each builds a Retrofit Call from MobileApiService, passes the
 * auth token into the AUTH-TOKEN header and runs the call through HttpCallExecutor.doGet. For plan
 * and configuration, the decoded response then goes to its adapter to become a domain object.
 * Profile updates ignore the response and turn a ClientError into UpdateProfileFailedException. In
 * the other two methods, anything doGet throws reaches the caller unchanged.
 */
package com.eldevia.mobile.sdk.data.http.mobile;

import com.eldevia.mobile.sdk.data.domain.AdTargetEntity;
import com.eldevia.mobile.sdk.data.domain.Configuration;
import com.eldevia.mobile.sdk.data.domain.Plan;
import com.eldevia.mobile.sdk.data.http.ClientError;
import com.eldevia.mobile.sdk.data.http.HttpCallExecutor;
import com.eldevia.mobile.sdk.data.http.mobile.configuration.ConfigurationResponse;
import com.eldevia.mobile.sdk.data.http.mobile.configuration.ConfigurationResponseAdapter;
import com.eldevia.mobile.sdk.data.http.mobile.plan.PlanResponse;
import com.eldevia.mobile.sdk.data.http.mobile.plan.PlanResponseAdapter;

import retrofit2.Call;

/**
 * Wraps the api calls and converts the responses to domain objects
 */
public class MobileApiClient {

    private final MobileApiService service;
    private final HttpCallExecutor callExecutor;
    private final ConfigurationResponseAdapter configurationResponseAdapter;
    private final PlanResponseAdapter planResponseAdapter;

    public MobileApiClient(MobileApiService service,
                           HttpCallExecutor callExecutor,
                           ConfigurationResponseAdapter configurationResponseAdapter,
                           PlanResponseAdapter planResponseAdapter) {
        this.service = service;
        this.callExecutor = callExecutor;
        this.configurationResponseAdapter = configurationResponseAdapter;
        this.planResponseAdapter = planResponseAdapter;
    }

    /**
     * The value doGet returns is handed to toPlan as is, with no checks in between.
     */
    public Plan getPlan(String authToken) {
        Call<PlanResponse> call = service.getPlan(authToken);
        PlanResponse planResponse = callExecutor.doGet(call);
        return planResponseAdapter.toPlan(planResponse);
    }

    public Configuration getConfiguration(String authToken) {
        Call<ConfigurationResponse> call = service.getConfiguration(authToken);
        return configurationResponseAdapter.toEntity(callExecutor.doGet(call));
    }

    /**
     * The HTTP verb, PUT, is fixed by the service annotation on the Call; doGet only runs it, and
     * the Void result is discarded.
     */
    public void updateAdTargetProfile(String authToken, String tenantId, AdTargetEntity adTargetEntity) throws UpdateProfileFailedException {
        try {
            Call<Void> call = service.updateAdTargetProfile(authToken, tenantId, adTargetEntity);
            callExecutor.doGet(call);

        } catch (ClientError e) {
            throw new UpdateProfileFailedException(e.getErrorMessage());
        }
    }
}
