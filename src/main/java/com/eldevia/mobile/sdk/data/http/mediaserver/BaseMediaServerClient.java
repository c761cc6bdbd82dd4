package com.eldevia.mobile.sdk.data.http.mediaserver;

import android.support.annotation.NonNull;

import com.eldevia.logging.Logger;
import com.eldevia.mobile.sdk.data.domain.MediaInstruction;
import com.eldevia.mobile.sdk.data.domain.MediaServerResult;
import com.eldevia.mobile.sdk.data.events.SdkEventLog;
import com.eldevia.mobile.sdk.data.http.HttpCallExecutor;

/**
 * Abstract {@link MediaServerClient} base class to enforce initialization for the sub classes
 */
abstract class BaseMediaServerClient implements MediaServerClient {


    /**
     * All dependencies are final and set once. Subclasses reach them only through the protected
     * getters below.
     */
    private final SasApi sasApi;
    private final HttpCallExecutor httpCallExecutor;
    private final Logger logger;
    private final SdkEventLog sdkEventLog;
    private final SasRequestParamAdapter sasRequestParamAdapter;

    protected SasApi getSasApi() {
        return sasApi;
    }

    protected HttpCallExecutor getHttpCallExecutor() {
        return httpCallExecutor;
    }

    protected Logger getLogger() {
        return logger;
    }

    protected SdkEventLog getSdkEventLog() {
        return sdkEventLog;
    }

    protected SasRequestParamAdapter getSasRequestParamAdapter() {
        return sasRequestParamAdapter;
    }

    /**
     * Default constructor for sub classes to call
     * @param sasApi for executing calls to a SAS server
     * @param httpCallExecutor to be used for executing requests remotely
     * @param logger for manually putting logs into it
     * @param sdkEventLog for recording SAS call events
     * @param sasRequestParamAdapter for building the request parameters
     */
    BaseMediaServerClient(SasApi sasApi,
                          HttpCallExecutor httpCallExecutor,
                          Logger logger,
                          SdkEventLog sdkEventLog,
                          SasRequestParamAdapter sasRequestParamAdapter) {
        // Nothing is null-checked; whatever the injector passes is stored as given.
        this.sasApi = sasApi;
        this.httpCallExecutor = httpCallExecutor;
        this.logger = logger;
        this.sdkEventLog = sdkEventLog;
        this.sasRequestParamAdapter = sasRequestParamAdapter;
    }

    /**
     * The default passback returns null rather than a failed result. Callers of a subclass that
     * does not override this must handle null.
     */
    @Override
    public MediaServerResult loadPassbackMediaContent(@NonNull String trackerUrl,
                                                      @NonNull MediaServerRequest request,
                                                      @NonNull MediaInstruction submittedInstruction) {
        return null;
    }

    /**
     * The beacon methods default to no-ops, so subclasses that don't override them send no
     * impression traffic at all.
     */
    @Override
    public void recordImpression(String beaconUrl) {

    }

    @Override
    public void recordImpression(String beaconUrl, BeaconType action, Integer flightCreativeId, String mediaId) {

    }

    @Override
    public void recordDeImpression(String negativeBeaconUrl) {

    }
}
