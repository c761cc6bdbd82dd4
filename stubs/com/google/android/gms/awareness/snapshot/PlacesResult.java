// Stand-in for Google Awareness API (com.google.android.gms.awareness.snapshot.PlacesResult).
package com.google.android.gms.awareness.snapshot;

import com.google.android.gms.location.places.PlaceLikelihood;
import java.util.List;
import com.google.android.gms.common.api.Result;

public interface PlacesResult extends Result {
    List<PlaceLikelihood> getPlaceLikelihoods();
}
