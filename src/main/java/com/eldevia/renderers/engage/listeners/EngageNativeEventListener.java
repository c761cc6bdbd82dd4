/*
 * Single no-argument hook implemented by the close, link and opt-out listeners that
 * HtmlEngageActivity hands to EngageJavascriptImpl.
 */
package com.eldevia.renderers.engage.listeners;

public interface EngageNativeEventListener {
    void onEvent();
}
