/*
 * Empty deprecated marker class with no fields or behavior.
 */
package com.eldevia.mobile.sdk.media.content.impl.direct.html.events;

@Deprecated
public class AdDismissed {
}
