package com.eldevia.mobile.sdk.media.content.impl.flurry;

/**
 * Marker event; FlurryRenderer.onShown receives it and logs the impression.
 */
public class FlurryAdShown {
}
