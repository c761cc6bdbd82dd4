/*
 * Builds AolRenderer instances. It holds the logger and the three request and parameter helpers
 * once, so each renderer gets the same shared collaborators alongside its own instruction.
 */
package com.eldevia.mobile.sdk.media.content.impl.aol;

import android.support.annotation.NonNull;

import com.eldevia.logging.Logger;
import com.eldevia.mobile.sdk.data.domain.MediaInstruction;
import com.eldevia.mobile.sdk.data.http.mediaserver.SasRequestParamAdapter;
import com.eldevia.mobile.sdk.data.util.ParameterStringUtil;
import com.eldevia.mobile.sdk.media.MediaServerRequestAdapter;

public class AolRendererFactory {

    /**
     * These collaborators are handed to every renderer unchanged; the factory itself uses none of
     * them.
     */
    private final Logger logger;
    private final MediaServerRequestAdapter mediaServerRequestAdapter;
    private final SasRequestParamAdapter sasRequestParamAdapter;
    private final ParameterStringUtil parameterStringUtil;

    public AolRendererFactory(Logger logger, MediaServerRequestAdapter mediaServerRequestAdapter,
                              SasRequestParamAdapter sasRequestParamAdapter,
                              ParameterStringUtil parameterStringUtil) {
        this.logger = logger;
        this.mediaServerRequestAdapter = mediaServerRequestAdapter;
        this.sasRequestParamAdapter = sasRequestParamAdapter;
        this.parameterStringUtil = parameterStringUtil;
    }

    /**
     * Returns a new renderer on each call with nothing cached, so each instruction gets its own
     * interstitialAd state.
     */
    public AolRenderer createNew(@NonNull MediaInstruction instruction) {
        return new AolRenderer(instruction, logger, mediaServerRequestAdapter, sasRequestParamAdapter, parameterStringUtil);
    }
}
