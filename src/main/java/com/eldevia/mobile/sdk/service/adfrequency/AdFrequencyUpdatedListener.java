/*
 * Callback invoked by AdFrequencyPreferenceService after a new ad frequency preference has been
 * saved.
 */
package com.eldevia.mobile.sdk.service.adfrequency;

import com.eldevia.mobile.sdk.api.model.AdFrequencyPreference;

public interface AdFrequencyUpdatedListener {

    void onEvent(AdFrequencyPreference adFrequencyPreference);
}
