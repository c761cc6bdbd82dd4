/*
 * Beacon kinds, each holding a fixed integer code; toString yields that code as text, so CLICKED
 * prints "2".
 */
package com.eldevia.mobile.sdk.data.http.mediaserver;

public enum BeaconType {
    CLICKED(2),
    VIEWABILITY(4);

    private final Integer value;

    BeaconType(int value) {
        this.value = value;
    }

    public Integer getValue() {
        return value;
    }

    @Override
    public String toString() {
        return value.toString();
    }
}
