/*
 * Hands back a successful result holding a hard-coded admob instruction string, different from the
 * one in AdMobMediaServerClient, on every loadMediaContent call. It ignores the tracker URL and
 * request and sends nothing. Passback loads return null and beacon calls do nothing, through
 * BaseMediaServerClient. Instances are produced by TestAdMobSimulatingSasMediaClient_Factory.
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
 * {@link MediaServerClient} implementation that simulates a SAS response by always returning a fixed AdMob instruction.
 */
class TestAdMobSimulatingSasMediaClient extends BaseMediaServerClient {

    /**
     * Called by the generated factory and javax.inject; it only forwards dependencies to the base
     * class.
     */
    @Inject
    TestAdMobSimulatingSasMediaClient(SasApi sasApi,
                                      HttpCallExecutor httpCallExecutor,
                                      Logger logger,
                                      SdkEventLog sdkEventLog,
                                      SasRequestParamAdapter sasRequestParamAdapter) {
        super(sasApi, httpCallExecutor, logger, sdkEventLog, sasRequestParamAdapter);

    }

    @Override
    public MediaServerResult loadMediaContent(@NonNull String trackerUrl, @NonNull MediaServerRequest mediaServerRequest) {
        // A new parser is parsed on every call. Only the instruction and success flag are set.
        return MediaServerResult.builder()
                .instruction(new MediaInstructionParser("admob:1234:120:ca-app-pub-0000000000000000/0000000002").parse())
                .successful(true).build();
    }


}
