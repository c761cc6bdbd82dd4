package com.eldevia.renderers.common.events;

/**
 * Posted on an interstitial's event bus when the ad was closed.
 */
public class AdDismissed {
}
