/*
 * Retry rule used by RetryInterceptor: a stop test by attempt number, plus a wait between
 * attempts.
 */
package com.eldevia.mobile.sdk.data.http;

interface RetryPolicy {

    boolean isExhausted(int attempts);

    void backOff(long attempts);

}
