package com.eldevia.renderers.common.events;

/**
 * Posted on an interstitial's event bus when the ad is on screen.
 */
public class AdShown {
}
