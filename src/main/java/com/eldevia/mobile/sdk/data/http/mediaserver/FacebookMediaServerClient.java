/*
 * Hands back a successful result built from a hard-coded facebook instruction string on every
 * loadMediaContent call, without looking at the tracker URL or request and without any network
 * traffic. The injected dependencies only reach BaseMediaServerClient, so passback loads return
 * null and impression or de-impression calls do nothing.
 */
package com.eldevia.mobile.sdk.data.http.mediaserver;

import android.support.annotation.NonNull;

import com.eldevia.logging.Logger;
import com.eldevia.mobile.sdk.data.domain.MediaServerResult;
import com.eldevia.mobile.sdk.data.events.SdkEventLog;
import com.eldevia.mobile.sdk.data.http.HttpCallExecutor;
import com.eldevia.mobile.sdk.data.parser.MediaInstructionParser;

import javax.inject.Inject;

/**
 * {@link MediaServerClient} implementation that always returns a fixed Facebook instruction.
 */
class FacebookMediaServerClient extends BaseMediaServerClient {

    /**
     * Chosen by javax.inject; it only forwards the dependencies to the base class.
     */
    @Inject
    FacebookMediaServerClient(SasApi sasApi,
                              HttpCallExecutor httpCallExecutor,
                              Logger logger,
                              SdkEventLog sdkEventLog,
                              SasRequestParamAdapter sasRequestParamAdapter) {

        super(sasApi, httpCallExecutor, logger, sdkEventLog, sasRequestParamAdapter);
    }

    @Override
    public MediaServerResult loadMediaContent(@NonNull String trackerUrl, @NonNull MediaServerRequest mediaServerRequest) {
        // A new parser is built and parsed on every call. The result carries no ad body and no
        // failure fields.
        return MediaServerResult.builder()
                .instruction(new MediaInstructionParser("facebook:1234:120:000000000000000_000000000000000").parse())
                .successful(true).build();
    }
}
