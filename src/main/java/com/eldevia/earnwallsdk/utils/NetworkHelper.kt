package com.eldevia.earnwallsdk.utils

import android.content.Context
import android.net.ConnectivityManager

class NetworkHelper {

    /**
     * True when the device has an active network that is connected.
     */
    fun isNetworkAvailable(context: Context): Boolean {
        val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
        return connectivityManager?.activeNetworkInfo?.isConnected == true
    }
}
