package com.espressif.iot.esptouch;

/**
 * EspTouch library replacement (no reachable registry serves the library): the task that hands the
 * access point's SSID, BSSID and password to an ESP device. See EsptouchTask.
 */
public interface IEsptouchTask {
    /**
     * Sends until a device answers or the bounded time runs out; the result's BSSID is null when no
     * device answered.
     */
    IEsptouchResult executeForResult();

    /** Stops the sending. */
    void interrupt();
}
