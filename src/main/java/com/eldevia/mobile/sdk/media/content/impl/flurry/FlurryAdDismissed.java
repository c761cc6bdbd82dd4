/*
 * Empty event type that FlurryRenderer.onDismissed receives on the event bus.
 */
package com.eldevia.mobile.sdk.media.content.impl.flurry;

public class FlurryAdDismissed {
}
