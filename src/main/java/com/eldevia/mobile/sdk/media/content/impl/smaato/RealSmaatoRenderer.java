/*
 * Loads and shows one Smaato interstitial for an instruction whose media parameter is a numeric ad
 * space id. load parses that id and creates the interstitial once. It then sets the publisher id,
 * ad space id, location and targeting, and starts an asynchronous load whose outcome reaches the
 * caller through SmaatoAdListener. showInterstitial displays the ad only when it is ready.
 * destroyInterstitial releases it and notifies the provider's DestroyListener, so another real
 * renderer can be issued.
 */
package com.eldevia.mobile.sdk.media.content.impl.smaato;

import android.content.Context;
import android.location.Location;

import com.smaato.soma.debug.Debugger;
import com.smaato.soma.internal.requests.settings.UserSettings;
import com.smaato.soma.interstitial.Interstitial;
import com.eldevia.logging.Logger;
import com.eldevia.mobile.sdk.data.domain.AdTargetEntity;
import com.eldevia.mobile.sdk.data.domain.AgeRangeEntity;
import com.eldevia.mobile.sdk.data.domain.MediaInstruction;
import com.eldevia.mobile.sdk.data.util.StringUtils;
import com.eldevia.mobile.sdk.media.MediaLifeCycleListener;
import com.eldevia.mobile.sdk.media.content.MediaContentProperties;
import com.eldevia.mobile.sdk.media.content.MediaRequest;

public class RealSmaatoRenderer extends AbstractSmaatoRenderer {
    private final Logger logger;
    /**
     * Null until the first load and again after destroyInterstitial; isMediaLoaded,
     * showInterstitial and destroyInterstitial all read it.
     */
    private Interstitial interstitial = null;
    private final DestroyListener destroyListener;
    private static final Character SEPARATOR = ',';
    private final Long publisherId;

    RealSmaatoRenderer(final MediaInstruction mediaInstruction, final Logger logger, final Long publisherId,
            final DestroyListener destroyListener) {
        super(mediaInstruction);
        this.logger = logger;
        this.publisherId = publisherId;
        this.destroyListener = destroyListener;
    }

    @Override
    public void load(Context context, MediaRequest request,
            MediaLifeCycleListener listener) {
        final String adUnitId = getContent();
        logger.i("RealSmaatoRenderer", "Loading Smaato Interstitial with ad unit id [" + adUnitId + "]");

        // An interstitial that is already ready is reported as loaded straight away, without a new
        // network request.
        if (isMediaLoaded()) {
            logger.i("RealSmaatoRenderer", "Smaato Interstitial ad already loaded ");
            listener.onMediatedLoaded(new MediaContentProperties(getInstruction(), adUnitId));
            return;
        }

        // The ad unit id doubles as the Smaato ad space id, so it must parse as a long.
        Long adspaceId = parseAdspaceId(adUnitId);
        if (adspaceId == null) {
            listener.onMediatedLoadFailed("Failed to load Smaato interstitial because the adUnitId [" + adUnitId + "] could not be parsed into a number for Smaato. ");
            return;
        }

        // The interstitial is created only once per renderer. If one exists but is not yet ready,
        // this call returns without notifying the given listener, and the result goes to the
        // listener captured by the first load.
        if (interstitial == null) {
            Debugger.setDebugMode(3);
            logger.i("RealSmaatoRenderer", "Smaato Interstitial was not instantiated. Creating new one now.");

            // call Smaato loader
            interstitial = new Interstitial(context);
            SmaatoAdListener smaatoAdListener = new SmaatoAdListener(logger, listener, getInstruction(), adUnitId);
            interstitial.setInterstitialAdListener(smaatoAdListener);

            // Publisher and ad space ids are applied only when the SDK returns a settings object;
            // otherwise the load runs without them.
            if (interstitial.getAdSettings() != null) {
                interstitial.getAdSettings().setPublisherId(publisherId);
                interstitial.getAdSettings().setAdspaceId(adspaceId);
                interstitial.getAdSettings().setHttpsOnly(false);
            }

            interstitial.setLocationUpdateEnabled(false);

            // Must follow the assignment of interstitial, because applyUserSettings reads its user
            // settings.
            applyUserSettings(request);

            // Returns at once; success or failure arrives later through the SmaatoAdListener
            // registered above.
            interstitial.asyncLoadNewBanner();
        }
    }

    /**
     * Returns null instead of throwing: "1234" gives 1234L, while "abc" or a null id gives null
     * because Long.parseLong throws NumberFormatException for both.
     */
    private Long parseAdspaceId(final String adUnitId) {
        Long adspaceId = null;
        try {
            adspaceId = Long.parseLong(adUnitId);
        } catch (NumberFormatException nfe) {
            logger.e("RealSmaatoRenderer", nfe.getMessage());
        }
        return adspaceId;
    }

    private void applyUserSettings(MediaRequest request) {
        UserSettings extraParameters = interstitial.getUserSettings();
        if (extraParameters != null) {
            // set location if available
            Location location = request.getLocation();
            // set all ad signals if available
            AdTargetEntity adProfile = request.getAdProfile();
            applyLocation(location, extraParameters);
            applyAdTarget(adProfile, extraParameters);
        }
    }

    /**
     * Gender is matched case-insensitively, so "Male" gives MALE, and any other value, including
     * null, leaves it UNSET.
     */
    private void applyAdTarget(AdTargetEntity adTargetEntity, UserSettings extraParameters) {
        if (adTargetEntity != null) {
            UserSettings.Gender gender = UserSettings.Gender.UNSET;
            if ("male".equalsIgnoreCase(adTargetEntity.getGender())) {
                gender = UserSettings.Gender.MALE;
            } else if ("female".equalsIgnoreCase(adTargetEntity.getGender())) {
                gender = UserSettings.Gender.FEMALE;
            }
            extraParameters.setUserGender(gender);

            // set age
            applyAgeRange(adTargetEntity.getAgeRange(), extraParameters);

            // Compose the interests in a comma separated string
            final String keywords = StringUtils.join(adTargetEntity.getSortedInterests().toArray(), SEPARATOR);
            // An empty joined string leaves the keyword list unset rather than sending an empty
            // one.
            if (!"".equals(keywords)) {
                extraParameters.setKeywordList(keywords);
            }
        }
    }

    private void applyAgeRange(AgeRangeEntity ageRange, UserSettings extraParameters) {
        // A missing range, or a range without a minimum, leaves the age unset.
        if (ageRange != null) {
            if (ageRange.getMinAge() != null) {
                // A single age is sent: the minimum age of the range
                extraParameters.setAge(ageRange.getMinAge());
            }
        }
    }

    private void applyLocation(Location location, UserSettings extraParameters) {
        if (location != null) {
            extraParameters.setLatitude(location.getLatitude());
            extraParameters.setLongitude(location.getLongitude());
        }
    }

    @Override
    public void setContent(String mediaParameter) {
        // Nothing to do
    }

    @Override
    public void cleanupAfterLoad() {
        // Cleanup is not required
    }

    @Override
    public boolean isMediaLoaded() {
        // False before the first load, while the async load is pending, and after
        // destroyInterstitial.
        return interstitial != null && interstitial.isInterstitialReady();
    }

    @Override
    protected void showInterstitial(Context context, MediaLifeCycleListener listener) {
        // Requires that load has already created the interstitial.
        if (interstitial.isInterstitialReady()) {
            interstitial.show();
            listener.onMediaShown();
        } else {
            listener.onMediaShowFailed("no ad loaded");
        }
    }

    @Override
    protected void destroyInterstitial() {
        logger.i("RealSmaatoRenderer" , "destroyInterstitial.@" + this );
        // The interstitial is destroyed and cleared before the provider is notified, so the
        // released slot never points at a live ad.
        interstitial.destroy();
        interstitial = null;
        destroyListener.rendererDestroyed();
    }

    public Long getPublisherId() {
        return publisherId;
    }
}
