/*
 * Callback the host passes to HtmlEngageInterstitial, invoked when the user opts out inside an
 * Engage ad.
 */
package com.eldevia.renderers.engage;

public interface EngageOptOutCallback {
    void onOptOut();
}
