package com.rennetec.library;

/**
 * What caused a transition, sent as its code in tracking records.
 */
public enum TriggerType {
    swNfcTap(1),
    swQRScan(2),
    swBleEnter(3),
    swBleHover(4),
    swBleDwell(5),
    swBleExit(6),
    swGeoFenceEnter(7),
    swGeoFenceDwell(8),
    swGeoFenceExit(9),
    swWifiEnter(10),
    swWifiDwell(11),
    swWifiExit(12),
    swWifiConnect(13),
    swWifiDisconnect(14);

    private final int code;

    TriggerType(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
