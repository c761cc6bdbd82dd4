// Stand-in for Google Awareness API (com.google.android.gms.awareness.SnapshotApi): one reading of
// each signal, answered through a PendingResult.
package com.google.android.gms.awareness;

import com.google.android.gms.awareness.snapshot.DetectedActivityResult;
import com.google.android.gms.awareness.snapshot.HeadphoneStateResult;
import com.google.android.gms.awareness.snapshot.LocationResult;
import com.google.android.gms.awareness.snapshot.PlacesResult;
import com.google.android.gms.awareness.snapshot.WeatherResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;

/**
 * Lacks the beacon-state read that Play services' SnapshotApi offers.
 */
public interface SnapshotApi {
    PendingResult<DetectedActivityResult> getDetectedActivity(GoogleApiClient client);

    PendingResult<HeadphoneStateResult> getHeadphoneState(GoogleApiClient client);

    PendingResult<LocationResult> getLocation(GoogleApiClient client);

    PendingResult<PlacesResult> getPlaces(GoogleApiClient client);

    PendingResult<WeatherResult> getWeather(GoogleApiClient client);
}
