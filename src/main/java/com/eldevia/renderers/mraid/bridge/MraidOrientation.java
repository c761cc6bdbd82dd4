package com.eldevia.renderers.mraid.bridge;

/**
 * Defines what orientations are supported for Mraid displays.
 */
public enum MraidOrientation {
    PORTRAIT("portrait"),
    LANDSCAPE("landscape");

    private String value;

    MraidOrientation(String value) {
        this.value = value;
    }

    /**
     * @return The value that Mraid/Javascript can understand to determine the interstitial's
     *  orientation.
     */
    public String getMraidForceOrientationValue() {
        return value;
    }
}
