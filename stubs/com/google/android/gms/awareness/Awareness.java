// Stand-in for Google Awareness API (com.google.android.gms.awareness.Awareness): the API to build
// a GoogleApiClient with, and the snapshot API that reads the device's current context.
package com.google.android.gms.awareness;

import com.google.android.gms.common.api.Api;

public final class Awareness {

    public static final Api<Void> API = new Api<>("Awareness.API");

    public static final SnapshotApi SnapshotApi = new DeviceSnapshotApi();

    private Awareness() {
    }
}
