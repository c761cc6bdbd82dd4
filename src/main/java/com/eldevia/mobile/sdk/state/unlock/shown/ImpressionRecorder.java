/*
 * Single-method contract for sending one impression beacon.
 */
package com.eldevia.mobile.sdk.state.unlock.shown;

/**
 * Fire impressions.
 *
 */
public interface ImpressionRecorder {
	void recordImpression();
}
