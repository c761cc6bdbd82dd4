/*
 * Pairs a parsed part's validity test with the message reported on failure.
 */
package com.eldevia.mobile.sdk.data.parser;

interface ValidatedField<T> {
    boolean isValid();
    String getErrorMessage();
}
