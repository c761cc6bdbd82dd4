/*
 * Loads and shows an interstitial through the Millennial Media library for one mediation
 * instruction. load creates the ad for the instruction's placement and pushes keyword and gender
 * user data plus a site id into the library through static MMSDK calls. It then attaches an
 * AolInterstitialListener and starts loading, and results come back through that listener. The
 * inherited show and destroy hooks act on the same interstitialAd field, which is null until load
 * and returns to null after destroy.
 */
package com.eldevia.mobile.sdk.media.content.impl.aol;

import android.content.Context;
import android.support.annotation.NonNull;

import com.millennialmedia.AppInfo;
import com.millennialmedia.InterstitialAd;
import com.millennialmedia.MMException;
import com.millennialmedia.MMSDK;
import com.millennialmedia.UserData;
import com.millennialmedia.internal.MMActivity;
import com.eldevia.logging.Logger;
import com.eldevia.mobile.sdk.android.activity.ActivityMatcher;
import com.eldevia.mobile.sdk.android.activity.ClassMatcher;
import com.eldevia.mobile.sdk.data.domain.MediaInstruction;
import com.eldevia.mobile.sdk.data.domain.MediaType;
import com.eldevia.mobile.sdk.data.http.mediaserver.MediaServerRequest;
import com.eldevia.mobile.sdk.data.http.mediaserver.SasRequestParamAdapter;
import com.eldevia.mobile.sdk.data.util.ParameterStringUtil;
import com.eldevia.mobile.sdk.media.MediaLifeCycleListener;
import com.eldevia.mobile.sdk.media.MediaServerRequestAdapter;
import com.eldevia.mobile.sdk.media.content.AbstractMediaRenderer;
import com.eldevia.mobile.sdk.media.content.MediaRequest;

import java.util.Map;

public class AolRenderer extends AbstractMediaRenderer<String> {

    private final Logger logger;
    private final SasRequestParamAdapter sasRequestParamAdapter;
    private final MediaServerRequestAdapter mediaServerRequestAdapter;
    private final ParameterStringUtil parameterStringUtil;

    /**
     * Set by load and cleared by destroyInterstitial; null means no ad has been created.
     */
    private InterstitialAd interstitialAd;

    public AolRenderer(MediaInstruction instruction, Logger logger,
                       MediaServerRequestAdapter mediaServerRequestAdapter,
                       SasRequestParamAdapter sasRequestParamAdapter,
                       ParameterStringUtil parameterStringUtil) {
        super(instruction);
        this.sasRequestParamAdapter = sasRequestParamAdapter;
        this.mediaServerRequestAdapter = mediaServerRequestAdapter;
        this.logger = logger;
        this.parameterStringUtil = parameterStringUtil;
    }

    @Override
    public void load(Context context, final MediaRequest request, final MediaLifeCycleListener listener) {
        try {
            // Each load replaces any earlier instance. Any MMException thrown from here through
            // the load call is caught below and reported as a load failure instead of propagating.
            interstitialAd = InterstitialAd.createInstance(getPlacementId());
            applyUserData(request);
            applyAppInfo();
            // The listener gets this renderer so that onLoaded can read its instruction and
            // content.
            interstitialAd.setListener(new AolInterstitialListener(this, listener, logger));
            interstitialAd.load(context, null);
        } catch (MMException e) {
            logger.e("AOL", "Failed to load interstitial: " + e.getMessage(), e);
            listener.onMediatedLoadFailed("Failed to load AOL interstitial : " + e.getMessage());
        }
    }

    @Override
    public MediaType getType() {
        return MediaType.AOL;
    }

    /**
     * The site id is the instruction's media parameter, the same value getContent returns.
     */
    private void applyAppInfo() throws MMException {
        AppInfo appInfo = new AppInfo();
        appInfo.setSiteId(getContent());
        MMSDK.setAppInfo(appInfo);
    }

    /**
     * Converts the request to a media server request once and derives both the keywords and the
     * gender from it.
     */
    private void applyUserData(MediaRequest mediaRequest) throws MMException {
        MediaServerRequest meta = mediaServerRequestAdapter.toMediaServerRequest(mediaRequest);
        UserData userData = new UserData();
        userData.setKeywords(buildKeywords(meta));
        userData.setGender(resolveGender(meta));
        MMSDK.setUserData(userData);
    }

    /**
     * Reads PLACEMENT_ID from the instruction's additional parameters, for createInstance in load.
     */
    private String getPlacementId() {
        Map<String, String> params = getInstruction().getAdditionalParameters();
        // A missing key falls back to the default below.
        String placementId = params.get("PLACEMENT_ID");
        if (placementId == null) {
            // default placement id
            placementId = "aol_320x480";
        }
        return placementId;
    }

    @NonNull
    private UserData.Gender resolveGender(MediaServerRequest meta) {
        UserData.Gender gender = UserData.Gender.UNKNOWN;
        String metaGender = meta.getGender();
        if (metaGender == null) {
            return gender;
        }
        metaGender = metaGender.toUpperCase();
        if (metaGender.startsWith("M")) {
            gender = UserData.Gender.MALE;
        } else if (metaGender.startsWith("F")) {
            gender = UserData.Gender.FEMALE;
        }
        return gender;
    }

    /**
     * Turns the request into the fetch request's parameter map and lets ParameterStringUtil join
     * it into the single keyword string passed to setKeywords.
     */
    private String buildKeywords(MediaServerRequest meta) {
        Map<String, String> map = sasRequestParamAdapter.toFetchMediaRequest(meta).toMap();
        return parameterStringUtil.create(map);
    }

    @Override
    public ActivityMatcher getActivityMatcher() {
        return new ClassMatcher(MMActivity.class);
    }

    /**
     * Needs both a created ad and the library reporting it ready, so a failed or pending load
     * counts as not loaded.
     */
    @Override
    public boolean isMediaLoaded() {
        return interstitialAd != null && interstitialAd.isReady();
    }

    @Override
    public void cleanupAfterLoad() {
    }

    @Override
    protected void showInterstitial(Context activity, MediaLifeCycleListener listener) {
        // Both failure paths report through onMediaShowFailed; a successful show is reported later
        // by the listener's onShown.
        if (isMediaLoaded()) {
            try {
                interstitialAd.show(activity);
            } catch (MMException e) {
                logger.e("AOL", "Error showing AOL interstitial ad : " + e.getMessage());
                listener.onMediaShowFailed(e.getMessage());
            }
        } else {
            logger.e("AOL", "Unable to show interstitial because not loaded.");
            listener.onMediaShowFailed("Unable to show interstitial. Ad not loaded.");
        }
    }

    @Override
    protected void destroyInterstitial() {
        // Nulling the field makes isMediaLoaded false afterwards and turns a repeated destroy into
        // a no-op.
        if (interstitialAd != null) {
            interstitialAd.destroy();
            interstitialAd = null;
        }
    }

    @Override
    public String getContent() {
        return getInstruction().getMediaParameter();
    }

    @Override
    public void setContent(String content) {

    }
}
