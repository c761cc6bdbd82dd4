/*
 * Talks to the SAS media server through the Retrofit SasApi. A media load turns a
 * MediaServerRequest into a FetchMediaRequest through SasRequestParamAdapter, then runs it on the
 * calling thread through HttpCallExecutor. Impression and de-impression beacons are enqueued
 * asynchronously, each with its own CallbackWithRetry. Every call built is first recorded by
 * logCall as a SAS_REQUEST diagnostic event carrying its URL. An HttpError from a load is not
 * rethrown; it becomes an unsuccessful result of type NETWORK.
 */
package com.eldevia.mobile.sdk.data.http.mediaserver;

import android.support.annotation.NonNull;

import com.eldevia.logging.Logger;
import com.eldevia.mobile.sdk.data.domain.MediaInstruction;
import com.eldevia.mobile.sdk.data.domain.MediaServerResult;
import com.eldevia.mobile.sdk.data.events.ArbitraryDiagnosticEvent;
import com.eldevia.mobile.sdk.data.events.SdkEvent;
import com.eldevia.mobile.sdk.data.events.SdkEventLog;
import com.eldevia.mobile.sdk.data.http.HttpCallExecutor;
import com.eldevia.mobile.sdk.data.http.HttpError;
import com.eldevia.mobile.sdk.data.http.RequestType;
import com.eldevia.mobile.sdk.data.util.CallbackWithRetry;

import java.util.Map;

import javax.inject.Inject;

import retrofit2.Call;

class SasMediaServerClient extends BaseMediaServerClient {

    /**
     * Tag for messages written to the injected Logger.
     */
    private static final String TAG = "SasMediaServerClient";

    /**
     * @param sasApi                for executing calls to a SAS server
     * @param httpCallExecutor      to be used for executing requests remotely
     * @param logger                for manually putting logs into it
     * @param sdkEventLog           for recording SAS call events
     * @param sasRequestParamAdapter for building the request parameters
     */
    @Inject
    SasMediaServerClient(SasApi sasApi, HttpCallExecutor httpCallExecutor, Logger logger, SdkEventLog sdkEventLog, SasRequestParamAdapter sasRequestParamAdapter) {
        // Stores the collaborators in BaseMediaServerClient; this class reads them back through
        // its getters.
        super(sasApi, httpCallExecutor, logger, sdkEventLog, sasRequestParamAdapter);
    }

    @Override
    public MediaServerResult loadPassbackMediaContent(@NonNull String trackerUrl,
                                                      @NonNull MediaServerRequest request,
                                                      @NonNull MediaInstruction submittedInstruction) {
        // The passback variant also hands the submitted instruction to the adapter, and tags logs
        // and failure reasons with "Sas with passback".
        FetchMediaRequest fetchMediaRequest = getSasRequestParamAdapter().toFetchMediaRequestForInstruction(request, submittedInstruction);
        return executeRequest(trackerUrl, fetchMediaRequest, "Sas with passback", request.getHttpMethod());
    }


    @Override
    public MediaServerResult loadMediaContent(@NonNull String trackerUrl, @NonNull MediaServerRequest request) {
        // The HTTP method is taken from the request, so the same FetchMediaRequest may be sent as
        // a JSON POST body or as GET query parameters.
        FetchMediaRequest fetchMediaRequest = getSasRequestParamAdapter().toFetchMediaRequest(request);
        return executeRequest(trackerUrl, fetchMediaRequest, "Sas", request.getHttpMethod());
    }

    @Override
    public void recordImpression(@NonNull String beaconUrl,
                          @NonNull BeaconType action,
                          @NonNull Integer flightCreativeId,
                          @NonNull String mediaRequestId) {
        getLogger().i(TAG, "attempting call to beacon url " + beaconUrl + ", fcid: " + flightCreativeId + ", action:" + action);
        // A new callback is made per call because each enqueued call needs its own. The label and
        // the count 3 are given to CallbackWithRetry as they stand.
        CallbackWithRetry callback = new CallbackWithRetry(getLogger(), getSdkEventLog(), "sendBeacon", 3);
        // flightCreativeId and action are turned into strings for the act and fcid query
        // parameters, so a null argument throws NullPointerException here, before anything is
        // sent.
        Call call = getSasApi().sendImpressionBeacon(beaconUrl, action.toString(), flightCreativeId.toString(), mediaRequestId);
        // The diagnostic event is logged before enqueue; call.request() only builds the request,
        // so the event is recorded even if the beacon later fails.
        logCall(call);
        // enqueue returns at once; the outcome reaches the callback later, off the calling thread.
        call.enqueue(callback);
    }

    @Override
    public void recordImpression(@NonNull String beaconUrl) {
        getLogger().i(TAG, "attempting call to beacon url with no parameters" + beaconUrl);
        CallbackWithRetry callback = new CallbackWithRetry(getLogger(), getSdkEventLog(), "sendBeacon", 3);
        Call call = getSasApi().sendBeacon(beaconUrl);
        logCall(call);
        call.enqueue(callback);
    }

    @Override
    public void recordDeImpression(@NonNull String negativeBeaconUrl) {
        getLogger().i(TAG, "attempting call to beacon url with a negative 1" + negativeBeaconUrl);
        // Sends through the same sendBeacon GET as a plain impression; only the label
        // "sendNegativeBeacon" marks it apart in the callback.
        CallbackWithRetry callback = new CallbackWithRetry(getLogger(), getSdkEventLog(), "sendNegativeBeacon", 3);
        Call call = getSasApi().sendBeacon(negativeBeaconUrl);
        logCall(call);
        call.enqueue(callback);
    }

    /**
     * Executes a request to the media server.
     *
     * @param uri         The URI of the MediaServer to call.
     * @param sourceLabel A label to describe what is making the request in the logs.
     * @return A MediaServerResult which should be extracted from the response.
     */
    private MediaServerResult executeRequest(String uri, FetchMediaRequest fetchMedia, String sourceLabel, RequestType requestType) {
        Call<MediaServerResult> call;

        // Enum identity comparison, so any value other than POST, including null, takes the GET
        // branch.
        if (RequestType.POST == requestType) {
            getLogger().i(TAG, "Attempting HTTP 'POST' to: " + uri);
            getLogger().d(TAG, "Created FetchMediaRequest :" + fetchMedia);
            call = getSasApi().fetchMediaPost(uri, fetchMedia);
        } else {
            getLogger().i(TAG, "Attempting HTTP 'GET' to: " + uri);
            // Flattens the request into query parameters for the deprecated GET endpoint.
            Map<String, String> map = fetchMedia.toMap();
            call = getSasApi().fetchMediaGet(uri, map);
        }

        getLogger().i(TAG, "Attempting to make request to: " + uri);

        try {
            logCall(call);
            // doGet runs whichever call was built, POST included, and returns the converted body
            // directly, so the calling thread waits for the response.
            MediaServerResult result = getHttpCallExecutor().doGet(call);
            // For example, a load labelled "Sas" logs "Received instruction from Sas: " followed
            // by the instruction's string form.
            getLogger().i(TAG, formatMessage("Received instruction from", sourceLabel, result.getInstruction()));
            return result;
        } catch (HttpError e) {
            getLogger().e(TAG, "Failed to make a request to [" + uri + "] ", e);
            // On failure, adBody is set to an empty string instead of being left unset. The reason
            // reads, for example, "Error loading content from Sas: " plus the HttpError message.
            return MediaServerResult.builder()
                    .adBody("")
                    .failureType(MediaServerResult.FailureType.NETWORK)
                    .successful(false)
                    .failureReason(formatMessage("Error loading content from", sourceLabel, e.getMessage()))
                    .build();
        }
    }

    private void logCall(Call call) {
        ArbitraryDiagnosticEvent event = new ArbitraryDiagnosticEvent(SdkEvent.EventType.SAS_REQUEST);
        // Records only the full request URL. For GET calls this includes the query parameters
        // produced by toMap.
        event.setMessage(call.request().url().toString());
        getSdkEventLog().log(event);
    }

    private String formatMessage(String prefix, String source, Object item) {
        // Joins the pieces with one space and a colon: ("Error loading content from", "Sas", "x")
        // gives "Error loading content from Sas: x".
        return prefix + " " + source + ": " + item;
    }
}
