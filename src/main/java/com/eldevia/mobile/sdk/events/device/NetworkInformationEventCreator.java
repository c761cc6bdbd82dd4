/*
 * Takes a snapshot of the device's network state from ConnectivityManager and copies it into a new
 * NetworkInformationEvent on every call. The background-data flag comes from
 * BackgroundStatusRetriever.
 */
package com.eldevia.mobile.sdk.events.device;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;

import com.eldevia.mobile.sdk.data.domain.NetworkInformationEvent;
import com.eldevia.mobile.sdk.service.BackgroundStatusRetriever;

public class NetworkInformationEventCreator {

    private final BackgroundStatusRetriever backgroundStatusRetriever;
    private Context context;

    public NetworkInformationEventCreator(Context context, BackgroundStatusRetriever backgroundStatusRetriever) {
        this.context = context;
        this.backgroundStatusRetriever = backgroundStatusRetriever;
    }

    /**
     * Create domain object of network information event
     *
     * @return NetworkInformationEvent.
     */
    public NetworkInformationEvent createNetworkInfoEvent() {
        ConnectivityManager connectivityManager =
                (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInformationEvent networkInformationEvent = new NetworkInformationEvent();

        // getRestrictBackgroundStatus exists only from API level 24. On older devices the field
        // keeps its default value.
        if (Build.VERSION.SDK_INT >= 24) {
            networkInformationEvent.setRestrictBackgroundStatus(connectivityManager.getRestrictBackgroundStatus());
        }

        // Returns null when there is no active network, and in that case only hasNetworkInfo=false
        // and the restrict status are set.
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();

        networkInformationEvent.setHasNetworkInfo(networkInfo != null);

        if(networkInfo != null) {
            networkInformationEvent.setNetworkInfoDetailedState(networkInfo.getDetailedState().name());
            networkInformationEvent.setNetworkInfoState(networkInfo.getState().name());
            networkInformationEvent.setType(networkInfo.getType());
            networkInformationEvent.setSubtypeName(networkInfo.getSubtypeName());
            networkInformationEvent.setTypeName(networkInfo.getTypeName());
            networkInformationEvent.setIsConnected(networkInfo.isConnected());
            networkInformationEvent.setIsRoaming(networkInfo.isRoaming());
            // The background-data flag is recorded only when network info is present, so it keeps
            // its default when the device is offline.
            networkInformationEvent.setBackgroundDataEnabled(backgroundStatusRetriever.isBackgroundDataEnabled());
        }
        return networkInformationEvent;
    }

}
