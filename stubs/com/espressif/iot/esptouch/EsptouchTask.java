package com.espressif.iot.esptouch;

import android.content.Context;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.SocketTimeoutException;
import java.nio.ByteBuffer;
import java.util.Arrays;
import java.util.stream.Collectors;
import java.util.stream.IntStream;

/**
 * EspTouch library replacement (no reachable registry serves the library), written from its callers.
 * It sends one UDP datagram (SSID length, SSID, the access point's 6 BSSID bytes, password) to the
 * device at the system properties esptouch.device.host and esptouch.device.port (default
 * 127.0.0.1:7001, this machine's loopback; never a broadcast), every 500 ms, until the device answers
 * with its 6 BSSID bytes and 4 IPv4 address bytes, esptouch.timeout ms (default 10000) run out, or it
 * is interrupted.
 */
public class EsptouchTask implements IEsptouchTask {
    private final byte[] packet;
    private volatile boolean interrupted;

    public EsptouchTask(byte[] apSsid, byte[] apBssid, byte[] apPassword, Context context) {
        packet = ByteBuffer.allocate(1 + apSsid.length + apBssid.length + apPassword.length)
                .put((byte) apSsid.length).put(apSsid).put(apBssid).put(apPassword).array();
    }

    @Override
    public IEsptouchResult executeForResult() {
        long end = System.currentTimeMillis() + Long.getLong("esptouch.timeout", 10000);
        try (DatagramSocket socket = new DatagramSocket()) {
            InetAddress device = InetAddress.getByName(System.getProperty("esptouch.device.host", "127.0.0.1"));
            int port = Integer.getInteger("esptouch.device.port", 7001);
            socket.setSoTimeout(500);
            byte[] answer = new byte[10];
            while (!interrupted && !Thread.currentThread().isInterrupted() && System.currentTimeMillis() < end) {
                socket.send(new DatagramPacket(packet, packet.length, device, port));
                try {
                    DatagramPacket reply = new DatagramPacket(answer, answer.length);
                    socket.receive(reply);
                    if (reply.getLength() == answer.length) {
                        String bssid = IntStream.range(0, 6).mapToObj(i -> String.format("%02x", answer[i]))
                                .collect(Collectors.joining(":"));
                        return result(bssid, InetAddress.getByAddress(Arrays.copyOfRange(answer, 6, 10)));
                    }
                } catch (SocketTimeoutException e) {
                    // no answer yet: send again
                }
            }
        } catch (IOException e) {
            // like a device that never answers
        }
        return result(null, null);
    }

    @Override
    public void interrupt() {
        interrupted = true;
    }

    private static IEsptouchResult result(String bssid, InetAddress address) {
        return new IEsptouchResult() {
            @Override
            public String getBssid() {
                return bssid;
            }

            @Override
            public InetAddress getInetAddress() {
                return address;
            }
        };
    }
}
