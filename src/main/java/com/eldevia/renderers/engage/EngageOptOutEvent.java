/*
 * Field-less marker posted on the event bus by EngageOptOutListener and received by
 * HtmlEngageInterstitial.
 */
package com.eldevia.renderers.engage;

public class EngageOptOutEvent {
}
