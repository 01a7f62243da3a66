package com.dorranor.app.customer;

import android.net.wifi.WifiInfo;

public class TouchNetUtil {

    /**
     * The SSID of the Wi-Fi, without the quotes Android puts around an SSID it can read as text.
     */
    public static String getSsidString(WifiInfo info) {
        String ssid = info.getSSID();
        if (ssid.length() > 1 && ssid.startsWith("\"") && ssid.endsWith("\"")) {
            return ssid.substring(1, ssid.length() - 1);
        }
        return ssid;
    }

    /**
     * Turns "aa:bb:cc:dd:ee:ff" into its 6 bytes.
     */
    public static byte[] convertBssid2Bytes(String bssid) {
        String[] parts = bssid.split(":");
        byte[] bytes = new byte[parts.length];
        for (int i = 0; i < parts.length; i++) {
            bytes[i] = (byte) Integer.parseInt(parts[i], 16);
        }
        return bytes;
    }
}
