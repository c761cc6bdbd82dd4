package com.eldevia.renderers.mraid.features;

/**
 * MRAID features a device may support, by the names mraid.supports() takes.
 */
public enum Feature {
    STORE_PICTURE("storePicture"),
    INLINE_VIDEO("inlineVideo"),
    SMS("sms"),
    TEL("tel");

    private final String value;

    Feature(String value) {
        this.value = value;
    }

    /**
     * @return the feature's MRAID name.
     */
    public String getValue() {
        return value;
    }
}
