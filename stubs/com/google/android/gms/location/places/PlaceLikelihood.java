// Stand-in for Google Places API (com.google.android.gms.location.places.PlaceLikelihood): a place
// the device may be at (the stand-in never has one: places need Google's servers).
package com.google.android.gms.location.places;

public interface PlaceLikelihood {
    Place getPlace();

    float getLikelihood();
}
