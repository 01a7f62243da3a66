package com.espressif.iot.esptouch;

import java.net.InetAddress;

/**
 * EspTouch library replacement (no reachable registry serves the library): what a device answered.
 */
public interface IEsptouchResult {
    /** The device's BSSID, "aa:bb:cc:dd:ee:ff"; null when no device answered. */
    String getBssid();

    InetAddress getInetAddress();
}
