package com.eldevia.renderers.mraid.features;

import android.Manifest.permission;
import android.content.Context;
import android.content.pm.PackageManager;

import java.util.ArrayList;
import java.util.List;

/**
 * Discovers what features are available on this device.
 */
public class FeatureDiscoverer {

    private final Context context;

    /**
     * Creates a new instance.
     * @param context
     *  The android context.
     */
    public FeatureDiscoverer(Context context) {
        this.context = context;
    }

    /**
     * Looks into what features are available on this device. Note that some features are not
     * actually listed as supported if the application lacks the permission to use that feature.
     * For example, SMS support is not listed if your AndroidManifest does not declare the
     * android.permission.SEND_SMS permission.
     *
     * @return
     *  A list of supported features on this device.
     */
    public List<Feature> getSupportedFeatures() {
        List<Feature> supportedFeatures = new ArrayList<>();

        for (Feature feature : Feature.values()) {
            if (isSupported(feature)) {
                supportedFeatures.add(feature);
            }
        }

        return supportedFeatures;
    }

    private boolean isSupported(Feature feature) {
        boolean result = false;

        switch (feature) {
            case STORE_PICTURE:
                result = true; // we can always store pictures
                break;
            case INLINE_VIDEO:
                result = true; // inline video is always supported
                break;
            case SMS:
                result = context.checkCallingOrSelfPermission(permission.SEND_SMS) == PackageManager.PERMISSION_GRANTED;
                break;
            case TEL:
                result = context.checkCallingOrSelfPermission(permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED;
                break;
        }

        return result;
    }
}
