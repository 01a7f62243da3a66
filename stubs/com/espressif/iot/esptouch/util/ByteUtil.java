package com.espressif.iot.esptouch.util;

import java.nio.charset.StandardCharsets;

/**
 * EspTouch library replacement (no reachable registry serves the library).
 */
public class ByteUtil {
    /** The string's UTF-8 bytes. */
    public static byte[] getBytesByString(String string) {
        return string.getBytes(StandardCharsets.UTF_8);
    }
}
