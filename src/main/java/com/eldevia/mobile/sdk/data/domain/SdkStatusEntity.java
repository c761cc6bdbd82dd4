/*
 * Carries one enabled flag under the JSON key enabled. In code it is set only through the
 * constructor, because the class has no setter.
 */
package com.eldevia.mobile.sdk.data.domain;

import com.google.gson.annotations.SerializedName;

public class SdkStatusEntity {

    @SerializedName("enabled")
    private boolean enabled;

    @Override
    public String toString() {
        return "SdkStatusEntity(enabled=" + isEnabled() + ")";
    }

    public boolean isEnabled() {
        return enabled;
    }

    public SdkStatusEntity(boolean enabled) {
        this.enabled = enabled;
    }
}
