/*
 * Empty event type, posted on the event bus when the native ad is clicked.
 */
package com.eldevia.mobile.sdk.media.content.impl.flurry;

public class FlurryAdClicked {
}
