/*
 * Adds one boolean, sdkStatusIsEnabled, to the KinesisRecord fields. Being primitive, it is
 * serialized as false when it is never set.
 */
package com.eldevia.mobile.sdk.data.domain;

import com.google.gson.annotations.SerializedName;

public class UserPresentReceiverTriggeredRecord extends KinesisRecord {
    @SerializedName("sdkStatusIsEnabled")
    private boolean sdkStatusIsEnabled;

    public boolean isSdkStatusIsEnabled() {
        return sdkStatusIsEnabled;
    }

    public void setSdkStatusIsEnabled(boolean sdkStatusIsEnabled) {
        this.sdkStatusIsEnabled = sdkStatusIsEnabled;
    }
}
