/*
 * Three ad delivery preferences, read and set through AdService.
 */
package com.eldevia.mobile.sdk.api.model;

public enum AdFrequencyPreference {
    ADS_ONLY,
    LIMITED_ADS,
    NO_ADS
}
