package com.eldevia.renderers.common.events;

/**
 * Posted on an interstitial's event bus when the user clicked the ad.
 */
public class AdClicked {
}
