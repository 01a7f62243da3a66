/*
 * Drives the SmartConfig plugin through AppStart.call as the web page would, on a Robolectric
 * phone whose Wi-Fi each test sets, and checks substrings of the JSON answer the page receives.
 * startConfig sends UDP to the loopback port named by the esptouch.device.port property. An
 * EspDevice listening there leads to success, while a bound socket that never replies leads to no
 * answer. Every test calls initNative first under callback id 1, and later calls use 2, 3 and 4,
 * because AppStart keeps only the first answer for each id.
 */
package com.dorranor.app.customer;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.net.wifi.WifiInfo;

import esp.EspDevice;

import java.net.DatagramSocket;
import java.net.InetAddress;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowWifiInfo;

@RunWith(RobolectricTestRunner.class)
public class SmartConfigPluginTest {
    /**
     * The ssid and password options that startConfig receives.
     */
    private static final String START_CONFIG = "{\"ssid\":\"HomeNet\",\"password\":\"s3cret\"}";

    private MainActivity activity;

    /**
     * Returns null when no answer for callbackId came within waitMillis.
     */
    private String call(String callbackId, String methodName, String options, long waitMillis) throws Exception {
        return AppStart.call(activity, callbackId, "SmartConfig", methodName, options, waitMillis);
    }

    /**
     * A null ssid leaves Wi-Fi unset, because AppStart.start only sets up Wi-Fi for a non-null
     * ssid; location is always granted here.
     */
    private void startOnWifi(String ssid) throws Exception {
        activity = AppStart.start(ssid, "aa:bb:cc:dd:ee:01", true);
        assertTrue(call("1", "initNative", "{}", 5000).contains("\"methodName\":\"initNative\",\"success\":true"));
    }

    /**
     * System properties are JVM-wide and EsptouchTask reads them on each run, so a port or timeout
     * left behind would carry over into the next test.
     */
    @After
    public void clearDeviceSettings() {
        System.clearProperty("esptouch.device.port");
        System.clearProperty("esptouch.timeout");
    }

    @Test
    public void getSsidResolvesTheWifiSsid() throws Exception {
        startOnWifi("HomeNet");
        assertTrue(call("2", "getSsid", "{}", 5000).contains("\"success\":true,\"data\":{\"ssid\":\"HomeNet\"}"));
    }

    @Test
    public void getSsidRejectsAnUnknownSsid() throws Exception {
        startOnWifi("<unknown ssid>");
        assertTrue(call("2", "getSsid", "{}", 5000).contains("\"error\":{\"message\":\"ERROR_EMPTY_WIFI_INFORMATION\"}"));
    }

    @Test
    public void getSsidAndStartConfigRejectWithoutWifiOrLocationPermission() throws Exception {
        // With Wi-Fi off, both getSsid and startConfig report the same error.
        startOnWifi(null);
        assertTrue(call("2", "getSsid", "{}", 5000).contains("\"error\":{\"message\":\"ERROR_WIFI_NOT_CONNECTED\"}"));
        assertTrue(call("3", "startConfig", START_CONFIG, 5000).contains("\"error\":{\"message\":\"ERROR_WIFI_NOT_CONNECTED\"}"));
        // Wi-Fi is still off when call 4 is made, so the permission error is the one expected when
        // both are missing.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        assertTrue(call("4", "getSsid", "{}", 5000).contains("\"error\":{\"message\":\"ERROR_NO_LOCATION_PERMISSION\"}"));
    }

    @Test
    public void startConfigResolvesTheDeviceThatAnswers() throws Exception {
        startOnWifi("HomeNet");
        // Port 0 picks a free port. The device's thread loops until try-with-resources calls
        // close().
        try (EspDevice device = new EspDevice(0, "24:0a:c4:00:00:07")) {
            new Thread(device).start();
            System.setProperty("esptouch.device.port", String.valueOf(device.getPort()));
            assertTrue(call("2", "startConfig", START_CONFIG, 10000)
                    .contains("\"success\":true,\"data\":{\"bssid\":\"24:0a:c4:00:00:07\",\"address\":\"\\/127.0.0.1\"}"));
        }
    }

    @Test
    public void startConfigRejectsWhenNoDeviceAnswers() throws Exception {
        startOnWifi("HomeNet");
        // The socket is bound but never replies, so the sends go through and only the 300 ms
        // timeout ends the task, well inside the 5000 ms wait.
        try (DatagramSocket silent = new DatagramSocket(0, InetAddress.getLoopbackAddress())) {
            System.setProperty("esptouch.device.port", String.valueOf(silent.getLocalPort()));
            System.setProperty("esptouch.timeout", "300");
            assertTrue(call("2", "startConfig", START_CONFIG, 5000).contains("\"error\":{\"message\":\"ERROR_NO_DEVICE_FOUND\"}"));
        }
    }

    @Test
    public void cancelResolvesWhileStartConfigIsPending() throws Exception {
        startOnWifi("HomeNet");
        try (DatagramSocket silent = new DatagramSocket(0, InetAddress.getLoopbackAddress())) {
            System.setProperty("esptouch.device.port", String.valueOf(silent.getLocalPort()));
            // No timeout is set, so the task keeps sending for the default 10000 ms. A null here
            // proves startConfig is still pending when cancel is posted.
            assertNull(call("2", "startConfig", START_CONFIG, 300));
            assertTrue(call("3", "cancel", "{}", 5000).contains("\"methodName\":\"cancel\",\"success\":true"));
        }
    }

    @Test
    public void touchNetUtilStripsQuotesAndConvertsTheBssid() {
        WifiInfo info = ShadowWifiInfo.newInstance();
        shadowOf(info).setSSID("HomeNet");
        assertEquals("HomeNet", TouchNetUtil.getSsidString(info));
        // "aa" parses to 170 and casts to the byte 0xaa (-86), while "0d" parses to 13, which is
        // 0x0d.
        assertArrayEquals(new byte[] {(byte) 0xaa, (byte) 0xbb, (byte) 0xcc, 0x0d, 0x0e, 0x01},
                TouchNetUtil.convertBssid2Bytes("aa:bb:cc:0d:0e:01"));
    }
}
