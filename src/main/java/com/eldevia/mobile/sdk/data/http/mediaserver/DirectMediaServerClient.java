/*
 * Hands back a successful result with a fixed direct instruction and a fixed HTML ad body for each
 * loadMediaContent call, after writing the tracker URL and request to the Android log. No request
 * is sent. The injected dependencies only reach BaseMediaServerClient, so passback loads yield
 * null and impression calls do nothing.
 */
package com.eldevia.mobile.sdk.data.http.mediaserver;

import android.support.annotation.NonNull;
import android.util.Log;

import com.eldevia.logging.Logger;
import com.eldevia.mobile.sdk.data.domain.MediaServerResult;
import com.eldevia.mobile.sdk.data.events.SdkEventLog;
import com.eldevia.mobile.sdk.data.http.HttpCallExecutor;
import com.eldevia.mobile.sdk.data.parser.MediaInstructionParser;

import javax.inject.Inject;

/**
 * {@link MediaServerClient} implementation that always returns a fixed direct ad instruction with a sample ad body.
 */
class DirectMediaServerClient extends BaseMediaServerClient {

    /**
     * javax.inject selects this constructor, which only forwards the dependencies to
     * BaseMediaServerClient.
     */
    @Inject
    DirectMediaServerClient(SasApi sasApi,
                            HttpCallExecutor httpCallExecutor,
                            Logger logger,
                            SdkEventLog sdkEventLog,
                            SasRequestParamAdapter sasRequestParamAdapter) {

        super(sasApi, httpCallExecutor, logger, sdkEventLog, sasRequestParamAdapter);
    }

    @Override
    public MediaServerResult loadMediaContent(@NonNull String trackerUrl, @NonNull MediaServerRequest mediaServerRequest) {
        // Logs through android.util.Log with the simple class name as tag, not through the
        // injected Logger, so this message shows up in logcat only.
        Log.i(getClass().getSimpleName(), String.format("Handling loadMediaContent from [%s] for the MediaServerRequest: [%s]", trackerUrl, mediaServerRequest));
        // Unlike the other fixed clients, this one also fills adBody, so code that renders the
        // body receives markup along with the instruction.
        return MediaServerResult.builder()
                .instruction(new MediaInstructionParser("direct:123:120").parse())
                .adBody("<html><body><img src=\"http://vignette3.wikia.nocookie.net/parody/images/0/0f/The-cat-in-the-hat.jpg/revision/latest/scale-to-width-down/405?cb=20150624133100\"</body></html>")
                .successful(true).build();
    }
}
