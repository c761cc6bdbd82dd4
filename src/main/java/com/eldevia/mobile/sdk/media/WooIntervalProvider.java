/*
 * Source of the woo interval as a long value.
 */
package com.eldevia.mobile.sdk.media;

public interface WooIntervalProvider {

    long getWooInterval();
}
