/*
 * Supplies the current postcode by reverse-geocoding the fused provider's last known location. A
 * last-location request starts when the object is built. It is started again each time a completed
 * request is used, so getPostcode never waits. getPostcode returns the postcode from the finished
 * request. It returns an empty string when permission is missing, the request is pending or
 * failed, or geocoding finds no code. The result is wrapped in a single-item Observable.
 */
package com.eldevia.earnwallsdk.service

import android.content.Context
import android.location.Address
import android.location.Geocoder
import android.location.Location
import android.support.v4.content.ContextCompat

import com.google.android.gms.location.LocationServices
import com.google.android.gms.tasks.Task

import io.reactivex.Observable

internal class GoogleLocationRequestService(val context: Context) : LocationRequestService {

    /**
     * Started at construction so a result may already be ready by the first getPostcode call.
     */
    private var task: Task<Location> = startLocation()

    private fun startLocation(): Task<Location> {
        val fusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(context)
        return fusedLocationProviderClient
            .lastLocation
    }

    private val defaultPostCode = ""

    /**
     * extract the postcode of current location.
     *
     * return "" if cannot retrieve the postcode for any reason.
     */
    private fun extractPostcode(location: Location?): String {
        if (location == null) {
            return defaultPostCode
        }

        try {
            // Asks for at most 10 addresses; the loop keeps the code of the last address that has
            // one, so codes null, A, B give B.
            val addresses: List<Address> =
                Geocoder(context).getFromLocation(location.latitude, location.longitude, 10)
            var postcode = defaultPostCode
            for (address in addresses) {
                if (address.postalCode != null) {
                    postcode = address.postalCode
                }
            }
            return postcode
        } catch (e: Exception) {
            return defaultPostCode
        }
    }

    override fun getPostcode(): Observable<String> {
        if (hasPermission() && task.isComplete) {
            val postcode = extractPostcode(if (task.isSuccessful) task.result else null)
            //re-register for new value for next time
            task = startLocation()
            return Observable.just(postcode)
        }
        return Observable.just(defaultPostCode)
    }

    private fun hasPermission(): Boolean {
        // 0 equals PackageManager.PERMISSION_GRANTED; both coarse and fine location must be
        // granted.
        return (ContextCompat.checkSelfPermission(
            context,
            "android.permission.ACCESS_COARSE_LOCATION"
        ) == 0
                && ContextCompat.checkSelfPermission(
            context,
            "android.permission.ACCESS_FINE_LOCATION"
        ) == 0)
    }
}
